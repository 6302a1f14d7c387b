/*
 * Empty XmlObject subtype; every operation comes from the inherited XmlBeans interface.
 */
package selvaTro;

public interface Oooo000_2 extends org.apache.xmlbeans.XmlObject  {}
