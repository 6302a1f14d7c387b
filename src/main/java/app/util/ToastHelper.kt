/*
 * Finds a context from whatever the caller holds and remembers its application context for later
 * calls, then shows a short toast. With no usable context it shows nothing.
 */
package app.util

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.koin.core.context.GlobalContext

/**
 * Short toasts from a Context, Fragment, Dialog, DialogFragment or View; without one, from the
 * running application, else from the last context a toast was shown from.
 */
object ToastHelper {

    private var appContext: Context? = null

    @JvmStatic
    fun show(from: Any?, message: CharSequence?) {
        // DialogFragment is tested before Fragment because it is one. Its dialog's context is used
        // when the fragment has none.
        val context = when (from) {
            is Context -> from
            is DialogFragment -> from.context ?: from.dialog?.context
            is Fragment -> from.context
            is Dialog -> from.context
            is View -> from.context
            else -> null
        }?.also { appContext = it.applicationContext } ?: GlobalContext.getOrNull()?.getOrNull<Application>() ?: appContext ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * For callers that hold no view or context.
     */
    @JvmStatic
    fun show(message: CharSequence?) = show(null, message)
}
