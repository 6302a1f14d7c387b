/*
 * Resolves XPath namespace prefixes for Jaxen through the namespaces visible from one dom4j
 * element. fromNode picks that element from an element itself, a document's root, or any other
 * node's parent, and returns null when there is none.
 */
package xml;

import java.io.Serializable;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.jaxen.NamespaceContext;

public final class NodeNamespaceContext implements NamespaceContext, Serializable {
    public final Element node;

    public NodeNamespaceContext(Element element) {
        this.node = element;
    }

    public static NodeNamespaceContext fromNode(Object node) {
        Element element = null;
        if (node instanceof Element) {
            element = (Element) node;
        } else if (node instanceof Document) {
            element = ((Document) node).getRootElement();
        } else if (node instanceof Node) {
            element = ((Node) node).getParent();
        }
        if (element != null) {
            return new NodeNamespaceContext(element);
        }
        return null;
    }

    @Override
    public String translateNamespacePrefixToUri(String prefix) {
        // A null or empty prefix, or one with no namespace found from the element, resolves to
        // null.
        if (prefix != null && prefix.length() > 0) {
            Namespace ns = node.getNamespaceForPrefix(prefix);
            if (ns != null) {
                return ns.getURI();
            }
        }
        return null;
    }
}
