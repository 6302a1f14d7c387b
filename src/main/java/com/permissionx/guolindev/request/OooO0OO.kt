package com.permissionx.guolindev.request

import androidx.activity.result.ActivityResultCallback

/**
 * Callback that posts the activity result back to the [InvisibleFragment].
 * */
internal class OooO0OO(val fragment: InvisibleFragment) :
    ActivityResultCallback<Boolean> {
    /**
     * A null result is passed on unchanged; the fragment decides how to treat it.
     */
    override fun onActivityResult(result: Boolean?) {
        fragment.postForResult(OooOO0O_2(fragment, result))
    }
}
