/*
 * Abstract FrameLayout base that keeps the host activity and a version string; isVersion1 is true
 * only for exactly "v1" and false for a null version.
 */
package app.ui;

import android.app.Activity;
import android.widget.FrameLayout;

public abstract class BaseLayout extends FrameLayout {
	public final Activity activity;
	public final String version;

	public static final int DEFAULT_MODE = 0;

	public BaseLayout(Activity ctx, String ver) {
		super(ctx);
		activity = ctx;
		version = ver;
	}

	public final boolean isVersion1() {
		return "v1".equals(version);
	}
}
