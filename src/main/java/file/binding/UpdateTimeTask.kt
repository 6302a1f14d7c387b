/*
 * Runnable posted by bindFileTime that copies the bean's updateTime string into the TextView.
 */
package file.binding

import android.widget.TextView
import com.norbetro.file.data.bean.FileBean

class UpdateTimeTask(
    val textView: TextView,
    val bean: FileBean
) : Runnable {
    override fun run() {
        textView.text = bean.updateTime
    }
}
