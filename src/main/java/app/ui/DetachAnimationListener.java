/*
 * When the animation ends, releases the content view and then clears the container's animating
 * flag.
 */
package app.ui;

import android.view.animation.Animation;

public final class DetachAnimationListener extends ContainerLayout.AnimationCallback {

	public final ContainerLayout container;
	public final ContentView view;

	public DetachAnimationListener(ContainerLayout container, ContentView view) {
		this.container = container;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		view.release();
		container.animating = false;
	}
}
