/*
 * Declares lookups over an element's XML attributes: by position up to getLength, or by qualified
 * or namespaced name.
 */
package app.xml;

/**
 * Read access to a list of XML attributes by index, qualified name or namespace URI and local name
 * (the SAX Attributes reading, as AttributeList keeps it).
 */
public interface Attributes {
    int getLength();

    String getURI(int index);

    String getLocalName(int index);

    String getQName(int index);

    String getType(int index);

    String getValue2(int index);

    String getType(String qName);

    String getType(String uri, String localName);

    /** The value of the attribute named "class". */
    String getValue();
}
