// Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATAdInfo, which is not served:
// the information of one shown placeholder ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}
