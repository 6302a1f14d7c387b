// Stand-in for the TopOn (AnyThink) SDK's page view com.anythink.basead.ui.component.emdcardimprove.RedPacketPage,
// which is not served.
package com.anythink.basead.ui.component.emdcardimprove;

import android.content.Context;
import android.widget.FrameLayout;

public class RedPacketPage extends FrameLayout {
    public RedPacketPage(Context context) {
        super(context);
    }
}
