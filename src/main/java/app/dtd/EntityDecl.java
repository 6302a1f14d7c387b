/*
 * Holds a DTD external entity declaration (name plus optional public and system ids) and prints it
 * back in `<!ENTITY>` form.
 */
package app.dtd;

public final class EntityDecl {

   public final String name;
   public final String publicId;
   public final String systemId;

   public EntityDecl(String name, String publicId, String systemId) {
      this.name = name;
      this.publicId = publicId;
      this.systemId = systemId;
   }

   public final String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<!ENTITY ");
      String entityName = this.name;
      // Parameter entities are stored with a leading '%'
      if(entityName.startsWith("%")) {
         buffer.append("% ");
         buffer.append(entityName.substring(1));
      } else {
         buffer.append(entityName);
      }

      String pubId = this.publicId;
      String sysId = this.systemId;
      // A public id takes precedence over the system id. For "p" and "s" this prints ` PUBLIC "p"
      // "s" `. With only a system id it prints ` SYSTEM "s" `. With neither id, the name is
      // followed directly by '>'.
      if(pubId != null) {
         buffer.append(" PUBLIC \"");
         buffer.append(pubId);
         buffer.append("\" ");
         if(sysId != null) {
            buffer.append("\"");
            buffer.append(sysId);
            buffer.append("\" ");
         }
      } else if(sysId != null) {
         buffer.append(" SYSTEM \"");
         buffer.append(sysId);
         buffer.append("\" ");
      }

      buffer.append(">");
      return buffer.toString();
   }
}
