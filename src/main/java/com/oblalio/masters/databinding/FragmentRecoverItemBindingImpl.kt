/*
 * Binds one MediaWrap item to a list row. setViewModel stores it and marks bit 0x1, and
 * executeBindings loads the image at the media path, writes a human-readable size, picks a
 * selected or unselected drawable and shows the upper-cased extension as the title. Bit 0x2 comes
 * from invalidateAll, and either bit reapplies every view. No observed fields are registered, so
 * changes inside the MediaWrap show only after setViewModel or invalidateAll is called again.
 */
package com.oblalio.masters.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.BindingAdapters
import com.oblalio.masters.R
import app.model.MediaWrap

class FragmentRecoverItemBindingImpl : FragmentRecoverItemBinding {

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout

    private val mboundView2: ImageView

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds)
    )

    /**
     * mapBindings fills 5 slots. Slots 1, 4 and 3 go to the base class fields, and slots 0 and 2
     * are kept here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 0, bindings[1] as ImageView?, bindings[4] as TextView?, bindings[3] as TextView?
    ) {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        rvList.tag = null
        tvSize.tag = null
        tvTitle.tag = null

        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only id 30 is handled; any other id returns false so the caller can route the variable
     * elsewhere.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            30 -> {
                setViewModel(variable as MediaWrap?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * View updates are deferred to executeBindings, which requestRebind schedules.
     */
    override fun setViewModel(viewModel: MediaWrap?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Flags are snapshotted and cleared under the lock before mViewModel is read, so a concurrent
     * setViewModel triggers a later pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelMediaPath: String? = null
        var viewModelMediaSizeText: String? = null
        var viewModelSelectedDrawable: Drawable? = null
        if ((dirtyFlags and 0x3L) != 0L) {
            var viewModelSelected = false
            if (viewModel != null) {
                val viewModelMedia = viewModel.media
                viewModelMediaPath = viewModelMedia.path
                val viewModelMediaSize = viewModelMedia.size
                // Zero or negative sizes show "0" with no unit letter.
                if (viewModelMediaSize <= 0L) {
                    viewModelMediaSizeText = "0"
                } else {
                    // human readable size with a unit letter from B up to T
                    val size = viewModelMediaSize.toDouble()
                    // Worked numbers: 1536 bytes gives a log ratio of about 1.06, so digitGroups
                    // is 1 and 1536/1024 formats as "1.5K", which the regex trims to "1K". 500
                    // bytes gives "500.0B", trimmed to "500B". 5242880 bytes gives digitGroups 2
                    // and keeps "5.0M".
                    val digitGroups = (Math.log10(size) / Math.log10(1024.0)).toInt()
                    val formatted = String.format(
                        "%.1f" + "BKMGT"[digitGroups],
                        size / Math.pow(1024.0, digitGroups.toDouble())
                    )
                    // bytes and kilobytes are shown without a decimal
                    viewModelMediaSizeText = Regex("\\.\\d(?=[KB])").replace(formatted, "")
                }
                viewModelSelected = viewModel.isSelected
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = if (viewModelSelected) {
                    dirtyFlags or 0x8L
                } else {
                    dirtyFlags or 0x4L
                }
            }
            // The drawable follows isSelected; with a null view model, viewModelSelected stays
            // false and the unselected drawable is used.
            viewModelSelectedDrawable = AppCompatResources.getDrawable(
                mboundView2.context,
                if (viewModelSelected) R.drawable.item_selected else R.drawable.item_unselected
            )
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            mboundView2.setImageDrawable(viewModelSelectedDrawable)
            BindingAdapters.loadImage(
                rvList, viewModelMediaPath, null, null
            )
            TextViewBindingAdapter.setText(tvSize, viewModelMediaSizeText)
            // the title shows the file extension in upper case
            val tvTitle = this.tvTitle
            val path = viewModelMediaPath!!
            // With no dot, lastIndexOf gives -1, so the substring starts at 0 and the whole path
            // is upper-cased. "/a/b/photo.jpg" gives "JPG". Any exception leaves the title empty.
            tvTitle.text = try {
                path.substring(
                    path.lastIndexOf(
                        "."
                    ) + 1
                ).toUpperCase()
            } catch (e: java.lang.Exception) {
                ""
            }
        }

    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }
}
