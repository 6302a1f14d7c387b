/*
 * Base dialog fragment that inflates its binding, then calls initViews. It builds a dialog without
 * a background that cannot be cancelled by touch, back or any key. It is also a main-thread
 * coroutine scope, cancelled when the fragment detaches.
 */
package com.norbetro.file.module.base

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

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    companion object{
        const val DEFAULT_INT = 0
    }

    lateinit var mViewBinding: VB

    abstract fun initViews()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // initViews runs only after this assignment, so subclasses can use mViewBinding there but
        // nowhere earlier than onCreateView.
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)
        initViews()
        return mViewBinding.root
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.setBackground(null)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    // Coroutine

    private val scope = MainScope()

    final override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    final override fun onDetach() {
        super.onDetach()
        // The scope is created once per instance, so after this cancel any coroutine launched from
        // this fragment object is cancelled at once.
        cancel()
    }


}
