// Stand-in for the TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashSkipInfo, which is not
// served: the app's own skip view for a splash ad.
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    private final View skipView;

    public ATSplashSkipInfo(View skipView) {
        this.skipView = skipView;
    }

    public View getSkipView() {
        return skipView;
    }
}
