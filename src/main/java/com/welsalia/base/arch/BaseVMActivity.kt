/*
 * Inflates the activity's binding by reflection, sets it as content, finds the top bar and calls
 * initView. The activity is also a main-thread coroutine scope that is cancelled in onDestroy.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.welsalia.base.R
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity whose content is the ViewBinding named by VB; its coroutines end with it.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    lateinit var binding: VB

    abstract val viewModel: VM

    var topBar: QMUITopBarLayout? = null

    /** The activity shows an options menu. */
    open fun isOptionEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the static inflate(LayoutInflater) of the binding class found for this activity.
        // The cast is unchecked, so that class must match VB.
        @Suppress("UNCHECKED_CAST")
        binding = ViewBindingUtil.bindingClass(javaClass)
            .getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        topBar = findViewById(R.id.topBar)
        initView(savedInstanceState)
    }

    /** Runs once the content view and its binding exist. */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * When the option switch is off, this returns false and no menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        isOptionEnabled() && super.onCreateOptionsMenu(menu)

    override fun onDestroy() {
        // Cancels every coroutine still running in this scope before the activity is torn down.
        cancel()
        super.onDestroy()
    }
}
