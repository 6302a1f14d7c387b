/*
 * Adapts a Jaxen XPath pattern into a dom4j node filter. The constructor parses the text once and
 * builds one reusable context with empty namespace and variable bindings, the standard XPath
 * functions and the dom4j navigator. Every matches call then loads the tested node into that
 * shared context and asks the pattern whether it matches, so calls on one instance overwrite the
 * same context.
 */
package xml;

import java.util.ArrayList;

import org.dom4j.InvalidXPathException;
import org.dom4j.Node;
import org.dom4j.NodeFilter;
import org.dom4j.XPathException;
import org.jaxen.Context;
import org.jaxen.ContextSupport;
import org.jaxen.JaxenException;
import org.jaxen.SimpleNamespaceContext;
import org.jaxen.SimpleVariableContext;
import org.jaxen.XPathFunctionContext;
import org.jaxen.dom4j.DocumentNavigator;
import org.jaxen.pattern.Pattern;
import org.jaxen.pattern.PatternParser;
import org.jaxen.saxpath.SAXPathException;

public final class XPathPatternMatcher implements NodeFilter {
    public final String expression;
    public final Pattern pattern;
    public final Context context;

    public XPathPatternMatcher(String text) {
        this.expression = text;
        this.context = new Context(newContextSupport());

        // Any parse failure, including unexpected runtime errors, becomes an InvalidXPathException
        // carrying the source text.
        try {
            this.pattern = PatternParser.parse(text);
        } catch (SAXPathException e) {
            throw new InvalidXPathException(text, e.getMessage());
        } catch (Throwable e) {
            throw new InvalidXPathException(text, e.getMessage());
        }
    }

    public static ContextSupport newContextSupport() {
        return new ContextSupport(new SimpleNamespaceContext(),
                XPathFunctionContext.getInstance(), new SimpleVariableContext(),
                DocumentNavigator.getInstance());
    }

    @Override
    public final boolean matches(Node node) {
        Context context = this.context;

        try {
            // The context's node set holds only the node under test.
            ArrayList list = new ArrayList(1);
            list.add(node);
            context.setNodeSet(list);
            return this.pattern.matches(node, context);
        } catch (JaxenException e) {
            // Evaluation errors are rethrown unchecked with the expression text attached.
            throw new XPathException(expression, e);
        }
    }

    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer("[XPathPattern: text: ");
        buffer.append(this.expression).append(" Pattern: ").append(this.pattern).append("]");

        return buffer.toString();
    }
}
