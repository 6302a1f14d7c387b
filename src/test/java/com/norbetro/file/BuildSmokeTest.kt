/*
 * Robolectric tests of two small app functions, run against the app's own resources and its files
 * folder.
 */
package com.norbetro.file

import android.app.Application
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.module.home_page.file.deleteFileRecursive
import com.oblalio.masters.module.recover.picturesPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The build's own check: first-commit code of two jobs runs under Robolectric with the app's resources. */
@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun deleteRemovesAFolderWithItsContents() {
        // A tree with a nested folder and files at two depths, so the delete has to recurse.
        val folder = File(app.filesDir, "Test/UnZip/folder").apply { mkdirs() }
        File(folder, "sub").mkdirs()
        File(folder, "sub/a.txt").writeText("a")
        File(folder, "b.txt").writeText("b")

        assertTrue(deleteFileRecursive(folder))
        assertFalse(folder.exists())
    }

    @Test
    fun exportGoesToThePicturesFolderOfTheStorageRoot() {
        // The storage root is the external cache path cut before /Android/; for example,
        // /x/Android/data/p/cache gives /x.
        val root = app.externalCacheDir!!.path.substringBefore("/Android/")
        assertEquals("$root/${Environment.DIRECTORY_PICTURES}", app.picturesPath)
        // Also confirms that the app's string resources are available to the test.
        assertEquals("文件管理", app.getString(R.string.app_name))
    }
}
