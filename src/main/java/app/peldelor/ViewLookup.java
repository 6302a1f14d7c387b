/*
 * Holds three static helpers. One passes a RedPacketPage's context, type and name to j.a and finds
 * the page's view with the returned id. The other two join three strings, one through a
 * StringBuffer and one with +; MiscUtils uses the first for its SAX error messages.
 */
package app.peldelor;

import android.view.View;

import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage;
import com.anythink.core.common.s.j;

public final class ViewLookup {

    /**
     * findViewById returns null when the page holds no view with that id.
     */
    public static View findViewByResName(RedPacketPage redPacketPage, String resType, String name) {
        return redPacketPage.findViewById(j.a(redPacketPage.getContext(), resType, name));
    }

    public static String concatStringBuffer(String p1, String p2, String p3) {
        return new StringBuffer(p1).append(p2).append(p3).toString();
    }

    public static String concatString(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }
}
