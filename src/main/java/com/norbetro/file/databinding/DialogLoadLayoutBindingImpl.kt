/*
 * Binds a loading-dialog layout that takes no variables: on each binding pass it rounds the
 * content container's corners and starts an endless spin on the loading image. The constructor
 * maps four views from the layout, clears their tags and calls invalidateAll, which sets the one
 * dirty bit and requests a rebind. executeBindings then reads and clears that bit under the lock
 * before applying the styling.
 */
package com.norbetro.file.databinding

import app.binding2.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.norbetro.file.R

class DialogLoadLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    rawBindings: Array<Any?>
) : DialogLoadLayoutBinding(bindingComponent, view, 0, rawBindings[3] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Starts with all bits set; invalidateAll in init then narrows it to 0x1, the only bit
     * executeBindings checks.
     */
    private var mDirtyFlags: Long = -1
    private val rootLayout: FrameLayout
    private val contentLayout: LinearLayout
    private val loadingImage: ImageView

    init {
        rootLayout = rawBindings[0] as FrameLayout
        rootLayout.tag = null
        
        contentLayout = rawBindings[1] as LinearLayout
        contentLayout.tag = null
        
        loadingImage = rawBindings[2] as ImageView
        loadingImage.tag = null
        
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Reports true for any id, although no variable is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so a change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing under the lock means an invalidateAll that arrives during this pass
        // is not lost and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x1L != 0L) {
            BindingAdapters.setRadius(12f, contentLayout)
            // Spin the loading icon endlessly around its center
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // At 500 ms per 360-degree turn with linear interpolation, the icon makes two turns
            // per second at constant speed.
            rotateAnimation.duration = 500
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            loadingImage.clearAnimation()
            loadingImage.startAnimation(rotateAnimation)
        }
    }

    companion object {
        
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Index 3 matches rawBindings[3], the TextView passed to the superclass; mapBindings
            // expects 4 views.
            sViewsWithIds.put(R.id.tv_notice, 3)
        }
    }
}
