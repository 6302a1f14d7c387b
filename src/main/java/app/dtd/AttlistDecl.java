/*
 * Holds one attribute declaration from a DTD and prints it back in `<!ATTLIST>` form. The
 * constructor takes the default mode before the default value, while the fields list them in the
 * other order.
 */
package app.dtd;

public final class AttlistDecl {

   public final String elementName;
   public final String attributeName;
   public final String type;
   public final String defaultValue;
   public final String defaultMode;

   public AttlistDecl(String elementName, String attributeName, String type, String defaultMode, String defaultValue) {
      this.elementName = elementName;
      this.attributeName = attributeName;
      this.type = type;
      this.defaultValue = defaultValue;
      this.defaultMode = defaultMode;
   }

   public String getType() {
      return this.type;
   }

   /**
    * For element "item", attribute "id", type "CDATA", mode "#FIXED" and value "x", this gives
    * `<!ATTLIST item id CDATA #FIXED "x">`. Any other non-null mode, such as "#REQUIRED", drops
    * the value. A null mode prints only the quoted value.
    */
   public final String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<!ATTLIST ");
      buffer.append(this.elementName);
      buffer.append(" ");
      buffer.append(this.attributeName);
      buffer.append(" ");
      buffer.append(this.type);
      buffer.append(" ");
      String value = this.defaultValue;
      String mode = this.defaultMode;
      if(mode != null) {
         buffer.append(mode);
         if(mode.equals("#FIXED")) {
            buffer.append(" ");
            buffer.append("\"");
            buffer.append(value);
            buffer.append("\"");
         }
      } else {
         buffer.append("\"");
         buffer.append(value);
         buffer.append("\"");
      }

      buffer.append(">");
      return buffer.toString();
   }
}
