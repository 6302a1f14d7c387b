// Stand-in for the TopOn (AnyThink) SDK interface com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener,
// which is not served.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
