/*
 * Starts RecoverFragment from the photo fragment, with the tapped item's label stored in the
 * bundle under "recover_type".
 */
package com.oblalio.masters.module.home

import androidx.core.os.bundleOf
import com.welsalia.base.util.BundleIntentBuilder
import com.oblalio.masters.module.recover.RecoverFragment

class RecoverLaunchLambda(
    private val fragment: PhotoFragment,
    private val t: String,
) : () -> Unit {

    override fun invoke() {

        BundleIntentBuilder(fragment).apply {
            bundle.putAll(bundleOf(
                "recover_type" to t
            ))
        }.start(RecoverFragment::class.java)
    }
}
