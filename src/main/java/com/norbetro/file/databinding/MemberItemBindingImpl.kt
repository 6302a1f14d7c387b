/*
 * Binds an image resource id and a title to a layout with several root views, capturing a
 * LinearLayout, an ImageView and a TextView. setImgRs and setTitle each set their own dirty bit
 * and request a rebind. executeBindings snapshots and clears the bits under the lock, then updates
 * only the view whose input changed.
 */
package com.norbetro.file.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class MemberItemBindingImpl private constructor(
    component: DataBindingComponent?,
    views: Array<View>,
    objects: Array<Any?>
) : MemberItemBinding(component, views[0], 0) {
    /**
     * Bits: 2 = imgRs, 4 = title, 8 = initial bind. The field is guarded by synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    /**
     * mapBindings searches all root views for the three tagged views, and views[0] serves as the
     * binding's root.
     */
    constructor(component: DataBindingComponent?, views: Array<View>) : this(
        component, views, ViewDataBinding.mapBindings(component, views, 3, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = objects[0] as LinearLayout
        mboundView0.setTag(null as Any?)
        mboundView1 = objects[1] as ImageView
        mboundView1.setTag(null as Any?)
        mboundView2 = objects[2] as TextView
        mboundView2.setTag(null as Any?)
        // Stores the binding on the root views, then schedules the first full bind.
        setRootTag(views)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 3, 11 and 27 go to their setters; any other id returns false.
        if (3 == variableId) {
            setContent(variable as String?)
        } else if (11 == variableId) {
            setImgRs(variable as Int?)
        } else { if (27 != variableId) {
                return false
            }
            setTitle(variable as String?)
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 belongs to both the image mask 0xa and the title mask 0xc, so the first pass
            // sets both views.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so there is never a field change to handle.
        return false
    }

    override fun setContent(content: String?) {
        this.mContent = content
    }

    override fun setImgRs(imgRs: Int?) {
        this.mImgRs = imgRs
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var j = 0L
        synchronized(this) {
            // Reading and clearing the flags together keeps any update that lands during binding
            // for the next pass.
            j = this.mDirtyFlags
            mDirtyFlags = 0
        }
        val imgRs = mImgRs
        val title = mTitle
        // 0xa covers bits 2 and 8. After only setTitle (j = 4) this is 0, and the image is left as
        // it is.
        val dirtyImg = j and 0xaL
        // A null imgRs unboxes to 0, and setBackgroundResource(0) removes the background.
        val safeUnbox = if (dirtyImg != 0L) ViewDataBinding.safeUnbox(imgRs) else 0
        // 0xc covers bits 4 and 8, so the title is rewritten after setTitle or on the first pass.
        val dirtyTitle = j and 0xcL
        if (dirtyImg != 0L) {
            this.mboundView1.setBackgroundResource(safeUnbox)
        }
        if (dirtyTitle != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, title)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes = null
        }
    }
}
