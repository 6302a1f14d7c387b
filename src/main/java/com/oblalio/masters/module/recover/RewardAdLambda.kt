/*
 * Acts on an Int status: 1 opens Vest3VipFragment, 2 calls loadOutRewardAd with the stored block
 * wrapped in CompletionBlockRunner, and any other value may load an interstitial ad.
 */
package com.oblalio.masters.module.recover

import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.util.AdConfigHelper
import com.oblalio.masters.module.member.Vest3VipFragment

internal class RewardAdLambda(
    private val fragment: RecoverFragment,
    block: () -> Unit,
) : Function1<Int, Unit> {
    private val block: () -> Unit = block

    override fun invoke(status: Int) {
        when (status) {
            1 -> {
                BundleIntentBuilder(fragment).start(Vest3VipFragment::class.java)
            }

            2 -> {
                RecoverFragment.loadOutRewardAd(
                    fragment,
                    CompletionBlockRunner(block)
                )
            }

            else -> {
                // The interstitial loads only when the "reward_inter" config flag is enabled;
                // otherwise the status has no effect.
                if (AdConfigHelper.isEnabled("reward_inter")) {
                    fragment.interstitialAdLazy.value.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                }
            }
        }
    }
}
