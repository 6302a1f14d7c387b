/*
 * Subclasses implement only onConfirm; open forwards its view and path unchanged, so txt carries
 * the path.
 */
package listener

import android.view.View
import fileloader.FileLoader

/**
 * A file loader that opens a file by confirming it: open hands the clicked view and the path to
 * onConfirm.
 */
abstract class ConfirmClickListener : FileLoader() {
    abstract fun onConfirm(view: View?, txt: String?)

    override fun open(view: View, path: String) = onConfirm(view, path)
}
