/*
 * Holds a stack of ContentView objects in a public field.
 */
package app.ui;

import java.util.Stack;

public final class AttributeStack {

	public final Stack<ContentView> stack = new Stack<ContentView>();
	
}
