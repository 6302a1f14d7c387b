/*
 * Binds an AlertDialog page to the alert layout. setPage stores the page and marks it dirty, and
 * executeBindings later copies its texts, gravity, icon and auto-dismiss flag onto the views.
 * Dirty bit 0x1 means the page changed and 0x2 means a full refresh. Texts, visibility and button
 * listeners are reapplied when either bit is set, while corner radii and the mboundView9 click are
 * applied only on a full refresh. The left and right buttons run the page's matching callback and
 * then dismiss the page, and mboundView9 only dismisses it.
 */
package com.oblalio.masters.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.BindingAdapters
import view.click2.CallbackClickListener as BindingClickCallback
import com.oblalio.masters.R
import com.oblalio.masters.module.dialog.AlertDialog

class DialogAlertBindingImpl : DialogAlertBinding, BindingClickCallback.ClickCallback {

    /**
     * Both button listeners are created on the first bind that has a page and are then reused;
     * each later bind only repoints their value at the current page.
     */
    private var mPageOnClickLAndroidViewViewOnClickListener: LeftClickListener? = null

    private var mPageOnClickRAndroidViewViewOnClickListener: RightClickListener? = null

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first bind; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout

    private val mboundView1: View

    private val mboundView8: ImageView

    private val mboundView9: ImageView

    /**
     * Built with this binding as its callback target and attached to mboundView9 only during a
     * full refresh.
     */
    private val mCallback5: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds)
    )

    /**
     * mapBindings fills 11 slots. Slots 6, 7, 2, 10, 5, 4 and 3 go to the base class fields, and
     * slots 0, 1, 8 and 9 are kept here. Each view's tag is cleared once the views have been
     * located.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        0,
        bindings[6] as TextView?,
        bindings[7] as TextView?,
        bindings[2] as ImageView?,
        bindings[10] as TextView?,
        bindings[5] as TextView?,
        bindings[4] as TextView?,
        bindings[3] as TextView?
    ) {
        btnL.tag = null
        btnR.tag = null
        image.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as View
        mboundView1.tag = null
        mboundView8 = bindings[8] as ImageView
        mboundView8.tag = null
        mboundView9 = bindings[9] as ImageView
        mboundView9.tag = null
        tvMsg.tag = null
        tvSub.tag = null
        tvTitle.tag = null

        setRootTag(view)
        // listeners
        mCallback5 = BindingClickCallback(this, 1)
        // Schedules the first bind, which applies the static radii and click handler along with
        // the page values; those values stay empty until setPage is called.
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

    /**
     * Replaces the flags rather than ORing into them, so a pending 0x1 is dropped. The page values
     * are still rebound, because that branch tests 0x3, which includes 0x2.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * The base class was given zero observed fields, so no field change ever asks for a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Returns false for any id other than 25 so the caller knows the variable is not handled here;
     * a value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            25 -> {
                setPage(variable as AlertDialog?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Only records the page and marks it dirty; the view updates wait for executeBindings, which
     * requestRebind schedules.
     */
    override fun setPage(Page: AlertDialog?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Flags are read and cleared under the lock, so a setPage during this pass sets a fresh bit
     * and calls requestRebind again instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        var PageOnClickLAndroidViewViewOnClickListener: LeftClickListener? = null
        var PageOnClickRAndroidViewViewOnClickListener: RightClickListener? = null
        var PageLeftText: String? = null
        var PageRightText: String? = null
        var PageMessage: String? = null
        var PageSubMessage: String? = null
        var PageTitle: String? = null
        var PageGravity = 0
        var PageLeftTextVisible = false
        var PageRightTextVisible = false
        var PageMessageVisible = false
        var PageSubMessageVisible = false
        var PageTitleVisible = false
        var PageAutoDismissVisibility = 0
        var PageIconRes = 0
        // With a null page every local keeps its default: all texts are null and their views
        // hidden, gravity is 0 and the icon resource is 0.
        if ((0x3L and dirtyFlags) != 0L) {
            var PageAutoDismiss = false
            var PageIconResBoxed: Int? = null
            if (Page != null) {
                PageRightText = Page.rightText
                PageSubMessage = Page.subMessage
                PageLeftText = Page.leftText
                PageGravity = Page.gravity
                PageOnClickLAndroidViewViewOnClickListener = mPageOnClickLAndroidViewViewOnClickListener
                if (PageOnClickLAndroidViewViewOnClickListener == null) {
                    PageOnClickLAndroidViewViewOnClickListener = LeftClickListener()
                    mPageOnClickLAndroidViewViewOnClickListener =
                        PageOnClickLAndroidViewViewOnClickListener
                }
                // The !! cannot fail, since the local was just filled from the cache or with a new
                // instance.
                PageOnClickLAndroidViewViewOnClickListener!!.value = Page
                PageTitle = Page.title
                PageMessage = Page.message
                PageAutoDismiss = Page.autoDismiss
                PageIconResBoxed = Page.iconRes
                PageOnClickRAndroidViewViewOnClickListener = mPageOnClickRAndroidViewViewOnClickListener
                if (PageOnClickRAndroidViewViewOnClickListener == null) {
                    PageOnClickRAndroidViewViewOnClickListener = RightClickListener()
                    mPageOnClickRAndroidViewViewOnClickListener =
                        PageOnClickRAndroidViewViewOnClickListener
                }
                PageOnClickRAndroidViewViewOnClickListener!!.value = Page
            }
            if ((0x3L and dirtyFlags) != 0L) {
                dirtyFlags = if (PageAutoDismiss) {
                    dirtyFlags or 0x8L
                } else {
                    dirtyFlags or 0x4L
                }
            }
            // a text view or button is shown only when its text is set
            PageRightTextVisible = PageRightText != null
            PageSubMessageVisible = PageSubMessage != null
            PageLeftTextVisible = PageLeftText != null
            PageTitleVisible = PageTitle != null
            PageMessageVisible = PageMessage != null
            // For example, autoDismiss true shows mboundView8, and false sets it to GONE so it
            // takes no layout space.
            PageAutoDismissVisibility = if (PageAutoDismiss) View.VISIBLE else View.GONE
            // safeUnbox turns a null iconRes into 0.
            PageIconRes = ViewDataBinding.safeUnbox(PageIconResBoxed)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(btnL, PageLeftText)
            BindingAdapters.setVisible(btnL, PageLeftTextVisible)
            BindingAdapters.setOnClick(btnL, PageOnClickLAndroidViewViewOnClickListener)
            TextViewBindingAdapter.setText(btnR, PageRightText)
            BindingAdapters.setVisible(btnR, PageRightTextVisible)
            BindingAdapters.setOnClick(btnR, PageOnClickRAndroidViewViewOnClickListener)
            image.setImageResource(PageIconRes)
            mboundView8.visibility = PageAutoDismissVisibility
            // The message and the sub-message share the page's single gravity value.
            tvMsg.gravity = PageGravity
            TextViewBindingAdapter.setText(tvMsg, PageMessage)
            BindingAdapters.setVisible(tvMsg, PageMessageVisible)
            tvSub.gravity = PageGravity
            TextViewBindingAdapter.setText(tvSub, PageSubMessage)
            BindingAdapters.setVisible(tvSub, PageSubMessageVisible)
            TextViewBindingAdapter.setText(tvTitle, PageTitle)
            BindingAdapters.setVisible(tvTitle, PageTitleVisible)
        }
        // Only a full refresh reaches this block; setPage alone sets just 0x1 and leaves these
        // views untouched.
        if ((dirtyFlags and 0x2L) != 0L) {
            BindingAdapters.setRadius(-1.0f, btnL)
            BindingAdapters.setRadius(-1.0f, btnR)
            BindingAdapters.setRadius(20.0f, mboundView1)
            BindingAdapters.setOnClick(mboundView9, mCallback5)
        }

    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        // sourceId is ignored because only one such callback, built with 1, exists in this
        // binding; with no page bound the click does nothing.
        val page = mPage
        if (page != null) {
            page.dismiss()
        }
    }

    /**
     * Runs the page's right callback and then dismisses the page. value is set whenever this
     * listener is attached, because executeBindings passes it to setOnClick only from the non-null
     * page branch.
     */
    class RightClickListener : View.OnClickListener {

        @JvmField
        var value: AlertDialog? = null

        override fun onClick(v: View) {
            val dialog = value!!
            dialog.onRightClick.invoke()
            dialog.dismiss()
        }
    }

    /**
     * Same as RightClickListener, but for the left button and onLeftClick.
     */
    class LeftClickListener : View.OnClickListener {

        @JvmField
        var value: AlertDialog? = null

        override fun onClick(v: View) {
            val dialog = value!!
            dialog.onLeftClick.invoke()
            dialog.dismiss()
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * ivTop has an id but no binding expression; mapBindings puts it in slot 10, which the
         * constructor passes to the base class.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.ivTop, 10)
        }
    }
}
