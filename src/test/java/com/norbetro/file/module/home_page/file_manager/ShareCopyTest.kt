/*
 * Runs DownloadsFileExistsCheck directly inside runBlocking, passing the coroutine scope to
 * invoke, on a three-byte file stored in Test/UnZip. For a stored file it must return true and
 * leave a byte-identical report.zip in the public Downloads folder, with the original still in
 * place. For a file that was never written it must return false.
 */
package com.norbetro.file.module.home_page.file_manager

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The share job's first step: the stored file is copied into the public Downloads folder. */
@RunWith(RobolectricTestRunner::class)
class ShareCopyTest {
    @Test
    fun theStoredFileLandsInDownloadsAndAMissingOneDoesNot() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Three arbitrary bytes, so the shared copy can be compared byte for byte.
        val stored = File(app.getExternalFilesDir("Test/UnZip"), "report.zip").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        assertTrue(DownloadsFileExistsCheck(stored).invoke(this))
        val shared = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.zip")
        assertArrayEquals(byteArrayOf(7, 8, 9), shared.readBytes())
        assertTrue(stored.exists())
        // gone.zip sits beside the stored file but was never written, so this is the missing-file
        // case.
        assertFalse(DownloadsFileExistsCheck(File(stored.parent, "gone.zip")).invoke(this))
    }
}
