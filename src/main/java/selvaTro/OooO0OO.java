/*
 * Marker type extending XmlObject; it declares no methods, so all its behaviour is inherited.
 */
package selvaTro;

public interface OooO0OO extends org.apache.xmlbeans.XmlObject {}
