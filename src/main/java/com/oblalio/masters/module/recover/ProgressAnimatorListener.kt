/*
 * Posts the Float value of each animation frame to the fragment's animationProgress.
 */
package com.oblalio.masters.module.recover

import android.animation.ValueAnimator

internal class ProgressAnimatorListener(
    private val fragment: RecoverFragment,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Values that are not a Float, such as those from an Int animator, are skipped.
        val animatedValue = animation.animatedValue as? Float ?: return
        fragment.animationProgress.postValue(animatedValue)
    }
}
