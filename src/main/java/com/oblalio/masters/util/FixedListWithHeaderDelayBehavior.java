/*
 * Extends the AppBarLayout behavior inside a CoordinatorLayout. It keeps the standard
 * nested-scroll handling and, after each pre-scroll and scroll step, stops a non-touch scroll of
 * the target once the bar reaches the end it is moving toward. This keeps a fling from carrying on
 * after the header is fully open or fully shut.
 */
package com.oblalio.masters.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {
    public FixedListWithHeaderDelayBehavior() {
    }

    /**
     * The two-argument constructor lets the behavior be created from a layout_behavior attribute
     * in XML.
     */
    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attribute) {
        super(context, attribute);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        // The super call runs first, so the offset that is checked already includes this step.
        checkScroll(appBarLayout, target, dy, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // dyConsumed, the distance the target itself scrolled, gives the direction here.
        checkScroll(appBarLayout, target, dyConsumed, type);
    }

    // Stops a fling once the app bar is fully expanded or fully collapsed in the scroll direction.
    private void checkScroll(AppBarLayout child, View target, int dy, int type) {
        // Touch scrolls are never stopped. Example: with a total range of 300 px, an offset of
        // -300 and dy 12 means fully collapsed while still moving that way, so the fling stops; an
        // offset of 0 with dy -8 stops at full expansion.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topOffset = this.getTopAndBottomOffset();
            if (!(dy < 0 && topOffset == 0
                    || dy > 0 && topOffset == -child.getTotalScrollRange())) {
                return;
            }
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
