/*
 * Both overloads end in one chooser; the String overload only wraps the path in a File.
 */
package share

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** Hands a file to another app through the system share sheet. */
object ShareUtil {
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("*/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets a non-activity context start the chooser.
        context.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun shareFile(context: Context, path: String) = shareFile(context, File(path))
}
