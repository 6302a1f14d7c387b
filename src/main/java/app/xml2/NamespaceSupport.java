/*
 * Tracks XML namespace prefix bindings in an array of 32 contexts, starting with one context at
 * position 0 that binds the reserved xml prefix. Each context keeps prefix-to-URI and
 * URI-to-prefix tables, a default URI and the list of prefixes it declared.
 */
package app.xml2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class NamespaceSupport {
    public Context2[] contexts = new Context2[32];
    public Context2 currentContext;
    public int contextPos = 0;

	public NamespaceSupport() {
        contexts[contextPos] = currentContext = new Context2();
        currentContext.declarePrefix("xml", "http://www.w3.org/XML/1998/namespace");
    }
	
	/**
	 * Shared enumeration that has no elements.
	 */
	public static final Enumeration EMPTY_ENUMERATION = new Vector().elements();
	
	public final class Context2 {
		public Hashtable prefixTable;
		public Hashtable uriTable;
		public Hashtable elementNameTable;
		public Hashtable attributeNameTable;
		public String defaultUri = null;
		public boolean declarationsAllowed = true;
		public Vector declarations = null;
		public boolean tablesCopied = false;
		
		public Context2() {
			// Sets tablesCopied to true, so a later declarePrefix in this context does not copy
			// again.
			copyTables();
		}
		
	    /**
	     * Clones existing prefix and URI maps so writes do not touch the tables they came from;
	     * the element and attribute name tables always start empty.
	     */
	    public final void copyTables() {
	        prefixTable = (prefixTable != null)
	                        ? (Hashtable) prefixTable.clone()
	                        : new Hashtable();
	        uriTable = (uriTable != null)
	                      ? (Hashtable) uriTable.clone()
	                      : new Hashtable();
	        elementNameTable = new Hashtable();
	        attributeNameTable = new Hashtable();
	        tablesCopied = true;
	    }
	    
	    public final void declarePrefix (String prefix, String uri) {
	        // Once declarationsAllowed is false every declaration throws IllegalStateException.
	        if (!declarationsAllowed)
	            throw new IllegalStateException("can't declare any more prefixes in this context");
	        if (!tablesCopied) copyTables();
	        if (declarations == null) {
	            declarations = new Vector();
	        }

	        // Interning makes equal strings share one instance; a null prefix or uri fails here
	        // with NullPointerException.
	        prefix = prefix.intern();
	        uri = uri.intern();
	        // An empty prefix sets the default namespace instead of the tables, and an empty uri
	        // with it clears the default to null.
	        if ("".equals(prefix)) {
	            if ("".equals(uri)) {
	                defaultUri = null;
	            } else {
	                defaultUri = uri;
	            }
	        } else {
	            prefixTable.put(prefix, uri);
	            uriTable.put(uri, prefix); // may wipe out another prefix
	        }
	        // Every accepted call records the prefix, empty ones included, in declaration order.
	        declarations.addElement(prefix);
	    }
	}
}
