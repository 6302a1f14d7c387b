/*
 * Base dialog fragment that inflates a data-binding layout, builds a dialog with no window
 * background and gives subclasses a main-thread coroutine scope. onCreateView assigns mViewBinding
 * before calling initView, so subclasses may use the binding inside initView. Cancel behaviour
 * comes from two overridable flags that both default to false. The touch-outside flag also decides
 * whether DialogKeyListener swallows key presses.
 */
package com.oblalio.masters.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * 基Dialog页面
 *
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    /**
     * Not initialized until onCreateView, so reading it earlier throws.
     */
    lateinit var mViewBinding: VB
    /**
     * Coroutines launched from this fragment run on the main dispatcher until onDetach cancels
     * this scope.
     */
    private val scope = MainScope()
    override val coroutineContext get() = scope.coroutineContext
    open fun isDialogCancelable(): Boolean = false
    open fun isCanceledOnTouchOutside(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Clears the window and decor backgrounds so only the inflated layout's own background
            // is drawn.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(isDialogCancelable())
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            // With both flags at their false defaults, this listener consumes Back as well.
            setOnKeyListener(DialogKeyListener(this@MYBaseDialogFragment))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels every coroutine launched through this fragment's scope.
        cancel()
    }

}
