/*
 * Draws a link span with colors taken from ColorStateLists, picks the pressed color while the
 * inherited pressed flag is set, and never underlines.
 */
package linkify;

import android.content.res.ColorStateList;
import android.text.TextPaint;

import com.qmuiteam.qmui.span.QMUIOnSpanClickListener;

public final class ColorLinkSpan extends Linkify.LinkSpan {
    public final ColorStateList linkColor;
    public final ColorStateList bgColor;

    public ColorLinkSpan(String url, QMUIOnSpanClickListener textView, ColorStateList linkColor) {
        super(url, textView);
        this.linkColor = linkColor;
        this.bgColor = null;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        ColorStateList colorStateList = this.linkColor;
        if (colorStateList != null) {
            // Resolves the normal color from the given state set, defaulting to 0, then resolves
            // the pressed color with the normal one as its fallback, so a list without a pressed
            // entry yields one color in both states.
            int colorForState = colorStateList.getColorForState(new int[]{16842910, -16842919}, 0);
            int colorForState2 = this.linkColor.getColorForState(new int[]{16842919}, colorForState);
            tp.linkColor = pressed ? colorForState2 : colorForState;
        }
        ColorStateList colorStateList2 = this.bgColor;
        if (colorStateList2 != null) {
            int colorForState3 = colorStateList2.getColorForState(new int[]{16842910, -16842919}, 0);
            int colorForState4 = this.bgColor.getColorForState(new int[]{16842919}, colorForState3);
            tp.bgColor = pressed ? colorForState4 : colorForState3;
        }
        // The colors are set before super because it paints the text from tp.linkColor; the
        // underline is turned off after it because the superclass turns the underline on.
        super.updateDrawState(tp);
        tp.setUnderlineText(false);
    }
}
