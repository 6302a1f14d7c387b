/*
 * At animation end, removes the view from the container, drops its key from the container's
 * actions and clears the animating flag.
 */
package app.ui;

import android.view.animation.Animation;

public final class RemoveViewAnimationListener extends ContainerLayout.AnimationCallback {
	public final ContainerLayout container;
	public final ContentView view;
	public final String key;

	public RemoveViewAnimationListener(ContainerLayout container, ContentView view, String key) {
		this.container = container;
		this.view = view;
		this.key = key;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		container.removeView(view);
		container.actions.remove(key);
		container.animating = false;
	}
}
