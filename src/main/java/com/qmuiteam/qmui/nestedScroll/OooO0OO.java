/*
 * A scroll-bar thumb view drawn at its right edge, whose vertical position follows a percent from
 * 0 to 1 and which the user can drag. setPercent moves it from outside unless a drag is running,
 * and OooO00o shows it again. onDraw works out the alpha from the time since oo000o across
 * fade-in, hold and fade-out, smooths small position jumps, and schedules its own next redraw. A
 * press on the thumb starts a drag, and OooO0O0 turns the finger's y into a percent for the
 * callback and the thumb. The last drawn top, o0OOO0o, is shared by drawing and hit testing.
 */
package com.qmuiteam.qmui.nestedScroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.R;

import util.Dimensions;

public final class OooO0OO extends View {

    public interface OooO0O0_2 {
    }

    // drag drawable
    public Drawable o00Ooo;
    // pressed / idle drawable states
    public final int[] o00O0O = new int[]{android.R.attr.state_pressed};
    public final int[] o00Oo0 = new int[]{};
    // callback
    public OooO0O0_2 o0ooOoO;
    // keep shown time and transition duration, in ms
    public int o00o0O = 800;
    public int o00ooo = 100;
    // last show time
    public long oo000o = 0;
    // current alpha and scroll percent
    public float o00oO0o = 0f;
    public float o00oO0O = 0f;
    /**
     * onDraw posts this with a delay to redraw when the hold period ends and fading out must
     * begin.
     */
    public final Runnable o0ooOO0 = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    // dragging flag, last drawn top and touch offset inside the drawable
    public boolean o0ooOOo = false;
    /**
     * It is -1 until the first draw, and smoothing needs a positive value, so both -1 and 0 turn
     * it off.
     */
    public int o0OOO0o = -1;
    public float o0Oo0oo = 0;

    // adjust-with-animation flag, max and min adjust distance, fade flag
    public boolean o0O0O00;
    public final int o0OO00O;
    public final int oo0o0Oo;
    public boolean o000OOo;

    public OooO0OO(Context context) {
        super(context, null);
        // These are pixel values from dp: a jump between frames larger than 4dp but smaller than
        // 20dp is smoothed.
        o0OO00O = Dimensions.dpToPx(20, getContext());
        oo0o0Oo = Dimensions.dpToPx(4, getContext());
        o0O0O00 = true;
        o000OOo = true;
    }

    public void setDragDrawable(Drawable dragDrawable) {
        // mutate() gives this view its own drawable state, so the alpha and pressed state set
        // later do not reach other users of the same drawable.
        this.o00Ooo = dragDrawable.mutate();
        invalidate();
    }

    public void setCallback(OooO0O0_2 callback) {
        this.o0ooOoO = callback;
    }

    public void setKeepShownTime(int keepShownTime) {
        this.o00o0O = keepShownTime;
    }

    public void setTransitionDuration(int transitionDuration) {
        this.o00ooo = transitionDuration;
    }

    public void setEnableFadeInAndOut(boolean enableFadeInAndOut) {
        this.o000OOo = enableFadeInAndOut;
    }

    public void setAdjustDistanceWithAnimation(boolean adjustDistanceWithAnimation) {
        this.o0O0O00 = adjustDistanceWithAnimation;
    }

    private void setPercentInternal(float percent) {
        this.o00oO0O = percent;
        invalidate();
    }

    public void setPercent(float percent) {
        // Outside updates are ignored during a drag, so the thumb follows the finger rather than
        // the content.
        if (o0ooOOo) return;
        setPercentInternal(percent);
    }

    /**
     * Both margins are 0, so the track spans the view's full height.
     */
    public int getScrollBarTopMargin(){
        return 0;
    }

    public int getScrollBarBottomMargin(){
        return 0;
    }

    // Shows the scroll bar, starting a fade-in if it is not visible yet.
    public final void OooO00o() {
        if (o00Ooo == null) {
            o00Ooo = ContextCompat.getDrawable(getContext(), R.drawable.qmui_icon_scroll_bar);
        }
        // If the last show lies more than one transition in the past, the show time is moved back
        // by exactly one transition, so the next draw is already fully opaque and the hold
        // restarts. Example: with a transition of 100, now at 5000 and a last show at 1000, oo000o
        // becomes 4900, the next timeOffset is 100, and the alpha is 1 with an 800 ms redraw
        // delay.
        long showTime = System.currentTimeMillis();
        if (showTime - oo000o > o00ooo) {
            oo000o = showTime - o00ooo;
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a drawable, the default measurement applies; otherwise the width is exactly the
        // drawable's intrinsic width and the height follows the parent's spec.
        if (o00Ooo == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(o00Ooo.getIntrinsicWidth(), MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = o00Ooo;
        if (drawable == null) return;
        int dragW = drawable.getIntrinsicWidth();
        int dragH = drawable.getIntrinsicHeight();
        if (dragW <= 0 || dragH <= 0) return;
        int postDelay = -1;

        // Example with a transition of 100 and a hold of 800: at 50 ms the alpha is 0.5 with an
        // immediate redraw; at 500 ms the alpha is 1 with a redraw after 400 ms; at 950 ms the
        // alpha is 0.5 while fading out; from 1000 ms on, the alpha is 0.
        if (o000OOo) {
            long timeOffset = System.currentTimeMillis() - oo000o;
            if (timeOffset < o00ooo) {
                o00oO0o = timeOffset * 1f / o00ooo;
                postDelay = 0;
            } else {
                timeOffset -= o00ooo;
                if (timeOffset < o00o0O) {
                    o00oO0o = 1f;
                    postDelay = (int) (o00o0O - timeOffset);
                } else {
                    timeOffset -= o00o0O;
                    if (timeOffset >= o00ooo) {
                        o00oO0o = 0f;
                    } else {
                        o00oO0o = 1f - timeOffset * 1f / o00ooo;
                        postDelay = 0;
                    }
                }
            }
            // At zero alpha, nothing is drawn or scheduled, and o0OOO0o keeps the last top that
            // was drawn.
            if (o00oO0o <= 0) return;
        } else {
            o00oO0o = 1f;
        }

        drawable.setAlpha((int) (o00oO0o * 255));
        int scrollHeight = getHeight() - getScrollBarTopMargin() - getScrollBarBottomMargin();
        int translateX = getWidth() - dragW;

        int translateY = getScrollBarTopMargin();
        // top = top margin + (track height - thumb height) * percent; for example, a height of
        // 1000, a thumb of 100 and a percent of 0.5 give 450.
        translateY += ((int) ((scrollHeight - dragH) * o00oO0O));
        // With 4 px and 20 px limits, a last top of 100 and a target of 110 are drawn at 104, then
        // 108, then 110 once the gap is no more than 4; gaps of 20 or more jump directly.
        if (!o0ooOOo
                && o0OOO0o > 0
                && o0O0O00) {
            int distance = translateY - o0OOO0o;
            if (distance > oo0o0Oo
                    && distance < o0OO00O) {
                translateY = o0OOO0o + oo0o0Oo;
                postDelay = 0;
            } else if (distance < -oo0o0Oo
                    && distance > -o0OO00O) {
                translateY = o0OOO0o - oo0o0Oo;
                postDelay = 0;
            }
        }
        drawable.setBounds(0, 0, dragW, dragH);
        canvas.save();
        canvas.translate(translateX, translateY);
        drawable.draw(canvas);
        canvas.restore();
        // The value is kept for the next frame's smoothing and for hit testing in onTouchEvent.
        o0OOO0o = translateY;
        // 0 redraws at once while animating, a positive value wakes the view when the hold ends,
        // and -1 (fade off and no smoothing) schedules nothing.
        if (postDelay == 0) {
            invalidate();
        } else if (postDelay > 0) {
            ViewCompat.postOnAnimationDelayed(this, o0ooOO0, postDelay);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = o00Ooo;
        if (drawable == null) return super.onTouchEvent(event);
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            o0ooOOo = false;
            // A press counts only on a visible thumb, meaning within the right strip of the
            // thumb's width and between its last drawn top and bottom. The finger's offset inside
            // the thumb is kept so the thumb does not jump under it.
            if (o00oO0o > 0 && x > getWidth() - drawable.getIntrinsicWidth()
                    && y >= o0OOO0o && y <= o0OOO0o + drawable.getIntrinsicHeight()) {
                o0Oo0oo = y - o0OOO0o;
                // This keeps parent views from intercepting the gesture while the thumb is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                o0ooOOo = true;
                if (o0ooOoO != null) {
                    o00Ooo.setState(o00O0O);
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (o0ooOOo) {
                getParent().requestDisallowInterceptTouchEvent(true);
                OooO0O0(drawable, y);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (o0ooOOo) {
                o0ooOOo = false;
                // The final position is still applied after the drag flag is cleared.
                OooO0O0(drawable, y);
                if (o0ooOoO != null) {
                    o00Ooo.setState(o00Oo0);
                }
            }
        }
        // This is true only while a drag is active, so other touches pass on; the up or cancel
        // that ends a drag returns false.
        return o0ooOOo;
    }

    // Converts the touch position into a clamped scroll percent.
    public final void OooO0O0(Drawable drawable, float y) {
        int dragH = drawable.getIntrinsicHeight();
        // Example: with an offset of 20, y of 470, a height of 1000 and a thumb of 100, the result
        // is (470 - 0 - 20) / 900 = 0.5.
        float percent = (y - getScrollBarTopMargin() - o0Oo0oo)
                / (getHeight() - getScrollBarBottomMargin() - getScrollBarTopMargin() - dragH);
        // Clamping to 0 through 1 pins the thumb at the ends when the finger moves past them.
        if (percent < 0) {
            percent = 0;
        } else if (percent > 1) {
            percent = 1;
        }
        // The callback hears the new percent before the thumb is redrawn.
        if (o0ooOoO != null) {
            ((QMUIContinuousNestedScrollLayout) o0ooOoO).onDragToPercent(percent);
        }
        setPercentInternal(percent);
    }
}
