/*
 * Draws a short horizontal bar with rounded ends, centered across the canvas, with its center line
 * dividerHeight above the bottom edge. The constructor converts 10dp and 3dp with the context and
 * stores them in static fields, so the latest construction sets the size for every instance. Alpha
 * and color filter calls are ignored.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.Dimensions;

public final class DividerDrawable extends Drawable {
    public static int dividerHeight = 0;
    public static int dividerLength = 0;
    public final Paint paint;

    public DividerDrawable(@NonNull Context context) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setColor(-15418936);
        dividerLength = Dimensions.dpToPx(10, context);
        dividerHeight = Dimensions.dpToPx(3, context);
        paint.setStyle(Paint.Style.FILL);
        // Round caps extend each end by half the stroke width past the line's endpoints.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dividerHeight);
    }

    public void draw(@NonNull Canvas canvas) {
        int width = canvas.getWidth();
        // A zero-size canvas falls back to twice each size: with dividerLength 30px, width becomes
        // 60 and the bar runs from x 15 to 45.
        if (width <= 0) {
            width = dividerLength * 2;
        }
        int height = canvas.getHeight();
        if (height <= 0) {
            height = dividerHeight * 2;
        }
        int i = dividerLength;
        int i2 = (width - i) / 2;
        int i3 = height - dividerHeight;
        canvas.drawLine((float) i2, (float) i3, (float) (i2 + i), (float) i3, this.paint);
    }

    /**
     * Intrinsic height equals the bar's stroke thickness.
     */
    public int getIntrinsicHeight() {
        return dividerHeight;
    }

    /**
     * 0 is PixelFormat.UNKNOWN.
     */
    public int getOpacity() {
        return 0;
    }

    public void setAlpha(int i) {
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }
}
