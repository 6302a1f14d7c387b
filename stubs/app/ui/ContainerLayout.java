// Stand-in for the Alipay SDK's H5 container layout, which the served SDK keeps under obfuscated
// names: the page stack's frame that the tree's app.ui animation listeners and tasks act on. Only
// the members they use.
package app.ui;

import android.app.Activity;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.Map;

public class ContainerLayout extends BaseLayout {
	/** True while a page's enter or leave animation runs. */
	public boolean animating;
	/** Pending actions by key; a page that leaves drops its own. */
	public final Map<String, Object> actions = new HashMap<String, Object>();

	public ContainerLayout(Activity activity, String version) {
		super(activity, version);
	}

	/** An animation listener that needs only the end of the animation. */
	public abstract static class AnimationCallback implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}
}
