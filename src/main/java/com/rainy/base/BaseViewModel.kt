/*
 * Base ViewModel that also receives lifecycle callbacks through BaseViewModelImpl; each callback
 * is final and only forwards to the inherited implementation, so subclasses cannot change them.
 */
package com.rainy.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(), BaseViewModelImpl {
    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
