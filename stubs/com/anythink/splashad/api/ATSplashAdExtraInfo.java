// Stand-in for the TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashAdExtraInfo, which is not
// served: how a splash ad was dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
