// Stand-in for the Alipay SDK's H5 page view, which the served SDK keeps under obfuscated names:
// a page of the container's stack (app.ui.AttributeStack), released once it has left. Only the
// members the tree's app.ui files use.
package app.ui;

import android.app.Activity;

public class ContentView extends BaseLayout {

	public ContentView(Activity activity, String version) {
		super(activity, version);
	}

	/** Frees the page once it is off the screen: its child views go. */
	public void release() {
		removeAllViews();
	}
}
