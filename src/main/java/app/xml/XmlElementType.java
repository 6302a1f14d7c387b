/*
 * Marker interface extending XmlBeans XmlObject with no added members.
 */
package app.xml;

import org.apache.xmlbeans.XmlObject;

public interface XmlElementType extends XmlObject {
}
