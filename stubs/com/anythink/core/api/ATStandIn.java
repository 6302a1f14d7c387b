// Stand-in for the TopOn (AnyThink) SDK, which is not served; not an SDK class itself. The stand-in ad
// classes load through it and show a plain placeholder ("广告") with a close button the user taps.
// A rewarded placeholder counts as watched once it has been up for REWARD_AFTER_MS.
// Tests set fill (false: every load fails) and playFails (true: every show fails), and revenue (what each
// ad's ATAdInfo reports it earned).
package com.anythink.core.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ATStandIn {
    public static final String CLOSE_TAG = "anythink_stand_in_close";
    public static final long REWARD_AFTER_MS = 5000;

    public static volatile boolean fill = true;
    public static volatile boolean playFails = false;
    public static volatile double revenue = 0.01;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface LoadResult {
        void onResult(AdError errorOrNull);
    }

    public interface Closed {
        void onClosed(boolean watchedToEnd);
    }

    private ATStandIn() {
    }

    /** Reports on the main thread whether a load of this placement filled. */
    public static void load(String placementId, LoadResult result) {
        boolean filled = fill;
        MAIN.post(() -> result.onResult(filled ? null : new AdError("no fill: " + placementId)));
    }

    public static ViewGroup windowOf(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /** Adds a full-size placeholder to parent; tapping its close button removes it and calls closed. */
    public static View showPlaceholder(ViewGroup parent, Closed closed) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setBackgroundColor(0xEE000000);
        frame.setClickable(true);
        TextView label = new TextView(parent.getContext());
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        frame.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(parent.getContext());
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        close.setTag(CLOSE_TAG);
        long shownAt = SystemClock.uptimeMillis();
        close.setOnClickListener(v -> {
            parent.removeView(frame);
            closed.onClosed(SystemClock.uptimeMillis() - shownAt >= REWARD_AFTER_MS);
        });
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        parent.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        return frame;
    }
}
