/*
 * Exports the given media to the shared gallery. It launches insertMissingRecords on the IO
 * dispatcher through the view model and, without waiting for that job, copies each file that still
 * exists into a new MediaStore entry. It then shows a completion dialog and lowers the free count
 * by the list size.
 */
package com.oblalio.masters.module.recover

import android.content.ContentValues
import android.provider.MediaStore
import com.oblalio.masters.R
import com.oblalio.masters.module.dialog.AlertDialog
import app.model.MediaWrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import java.io.File

class ExportImagesAction(
    private val fragment: RecoverFragment,
    private val ls: ArrayList<MediaWrap>,
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val launcher = model.launch { withContext(Dispatchers.IO) { insertMissingRecords(ls, model) } }
        launcher.onSuccess { emptySuspendLambda(it) }
        launcher.onError { CoroutineErrorHandler()(this, it) }
        val contentResolver = fragment.requireContext().contentResolver
        // Items whose path no longer exists are dropped silently, and runCatching swallows any
        // failed insert, open or copy, so the dialog still shows.
        ls
            .map { mediaWrap -> mediaWrap to File(mediaWrap.media.path) }
            .filter { (_, sourceFile) ->
                sourceFile.exists()
            }
            .forEach { (mediaWrap, sourceFile) ->
                runCatching {
                    // Videos go to the video collection and everything else goes to images; empty
                    // ContentValues sets no name or MIME type for the row.
                    val uri = contentResolver.insert(
                        if (mediaWrap.isVideo()) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        ContentValues()
                    ) ?: return@runCatching
                    val openOutputStream = contentResolver.openOutputStream(uri) ?: return@runCatching
                    openOutputStream.sink().buffer().use { sink ->
                        sourceFile.source().use { source -> sink.writeAll(source) }
                        sink.flush()
                    }
                }
            }
        val dialog = AlertDialog(
            "图片导出完成！", null, "请在手机相册中查看",
            R.drawable.ic_dialog_export, rightText = "我知道了", leftText = null
        )
        fragment.childFragmentManager.beginTransaction()
            .add(dialog, AlertDialog::class.java.name)
            .commitAllowingStateLoss()
        // The charge is the full list size, including skipped items, so exporting three items with
        // one missing file still subtracts three.
        fragment.viewModel.addFreeCount(-ls.size)
    }

}
