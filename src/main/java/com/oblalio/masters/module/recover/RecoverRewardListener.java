package com.oblalio.masters.module.recover;

import com.welsalia.topon.module.reward.RewardAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

public final class RecoverRewardListener extends RewardAdListener {
  public final RecoverFragment fragment;

  public RecoverRewardListener(RecoverFragment recoverFragment) {
    this.fragment = recoverFragment;
  }

  @Override
  public final void onReward(@Nullable ATAdInfo adInfo) {
    // Each reward adds 4 free uses; adInfo is never read, so it may be null.
    this.fragment.getViewModel().addFreeCount(4);
  }
}
