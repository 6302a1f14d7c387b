/*
 * Holds one DTD element declaration and prints it as `<!ELEMENT name model>`.
 */
package app.dtd;

public final class ElementDecl {

   public final String elementName;
   public final String contentModel;

   public ElementDecl(String elementName, String contentModel) {
      this.elementName = elementName;
      this.contentModel = contentModel;
   }

   /**
    * The content model is appended exactly as stored, with no checks or added brackets.
    */
   public final String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<!ELEMENT ");
      buffer.append(this.elementName);
      buffer.append(" ");
      buffer.append(this.contentModel);
      buffer.append(">");
      return buffer.toString();
   }
}
