/*
 * Data binding adapters that turn a FileBean into TextView text and give bindClickScale views a
 * ClickScaleTouchListener. Size is blank for explorer entries and formatted from bytes otherwise.
 * Time prefers the updateTime string and otherwise formats a timestamp; both time paths post the
 * text to the view's queue rather than setting it at once.
 */
package file.binding

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.util.UiTaskRunnable
import com.norbetro.file.data.bean.FileBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FileBindingAdapters {

    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = ["bindClickScale"])
    @JvmStatic
    fun applyClickScale(target: TextView){
        target.setOnTouchListener(ClickScaleTouchListener())
    }

    @BindingAdapter(value = ["getFileSize"]) //文件大小展示,文件夹不显示
    @JvmStatic
    fun bindFileSize(textView: TextView, bean: FileBean) {
        val size: String
        // A null value counts as not an explorer entry, so its size is still shown.
        if (bean.isFileExplorer.value == true){
            size = ""
        }else{
            size = Formatter.formatFileSize(textView.context, bean.size ?: 0)
        }
        textView.text = size
    }


    @SuppressLint("SimpleDateFormat")
    @BindingAdapter(value = ["getFileTime"]) //创建时间和更新时间展示
    @JvmStatic
    fun bindFileTime(textView: TextView, bean: FileBean) {
        if (bean.updateTime.isNullOrEmpty()) {
            // A null timestamp is not 0L, so it skips the sourceTimestamp fallback and is
            // formatted as 0, the epoch.
            val createTime: Long = if (bean.timestamp == 0L) {
                bean.sourceTimestamp ?: 0
            } else {
                bean.timestamp ?: 0
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
                //SimpleDateFormat 线程不安全,不要使用静态变量持有
                timeZone = TimeZone.getDefault()
            }
            textView.post(UiTaskRunnable(2, textView, sdf.format(Date(createTime))))
        } else {
            textView.post(UpdateTimeTask(textView, bean))
        }
    }



}
