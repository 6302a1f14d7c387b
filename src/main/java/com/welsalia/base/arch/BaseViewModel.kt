/*
 * Gives view models a shared loading flag with optional text, coroutine helpers that return a
 * CoroutineLauncher, and automatic EventBus registration. launch and execute start on the main
 * dispatcher in viewModelScope, so their work ends when the view model is cleared. launchOnIO
 * moves only the block to IO.
 */
package com.welsalia.base.arch

import android.app.Application
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * View model of the maker's pages. Coroutines run on the main thread in viewModelScope; a view
 * model with @Subscribe methods is registered with EventBus while it lives.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /** True while a page shows its loading state. */
    val loading = MutableLiveData(false)

    /**
     * Checked once per instance over public methods, inherited ones included.
     */
    private val subscribes = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    init {
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (subscribes && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /** Reloads the page's data; the base has nothing to load. */
    open fun refresh() {}

    fun showLoading() {
        loading.value = true
    }

    /** The text shown with the loading state. */
    val loadingMessage = MutableLiveData<String?>()

    fun showLoading(message: String) {
        // The text is set before the flag, so an observer reacting to loading already reads the
        // new message.
        loadingMessage.value = message
        showLoading()
    }

    /** Lets activity show the loading state as a dialog with its text while the activity lives. */
    fun setViewModelAction(activity: FragmentActivity) {
        // Holds the dialog between callbacks. Each change dismisses the current dialog, and a true
        // value opens a new one with the current text.
        var dialog: ProgressDialog? = null
        loading.observe(activity) { on ->
            dialog?.dismiss()
            dialog = if (on == true) ProgressDialog.show(activity, null, loadingMessage.value) else null
        }
    }

    fun hideLoading() {
        loading.value = false
    }

    /** Starts block after the current main-thread work; hooks added to the result see its outcome. */
    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> =
        CoroutineLauncher(viewModelScope + Dispatchers.Main, block)

    fun <T> execute(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> = launch(block)

    /** Runs block on the IO dispatcher; the hooks added to the result run on the main thread. */
    fun <T> launchOnIO(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> =
        launch { withContext(Dispatchers.IO, block) }

    override fun onCleared() {
        // This mirrors the registration in init, so a view model without @Subscribe methods never
        // touches EventBus.
        if (subscribes) EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun <T> launch(vm: BaseViewModel, block: suspend CoroutineScope.() -> T) = vm.launch(block)

        @JvmStatic
        fun <T> execute(vm: BaseViewModel, block: suspend CoroutineScope.() -> T) = vm.launch(block)
    }
}
