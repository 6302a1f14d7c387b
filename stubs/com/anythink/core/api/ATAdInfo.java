// Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATAdInfo, which is not served:
// the information of one shown placeholder ad, with the revenue the stand-in's setting
// ATStandIn.revenue holds when the ad is made.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final double revenue;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        // Revenue is always ATStandIn.revenue here, unlike TopOn, where the shown ad's earnings
        // give it.
        this.revenue = ATStandIn.revenue;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public Double getPublisherRevenue() {
        return revenue;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", revenue=" + revenue + "}";
    }
}
