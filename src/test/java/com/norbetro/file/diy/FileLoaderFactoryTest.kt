/*
 * Checks which loader FileLoaderFactory picks for a path and what that loader does. A .txt path
 * opens a CommonBindDialog fragment showing the file's name and text, which its cancel button
 * dismisses. A .7z path puts the 7z icon on an ImageView. An upper-case extension falls back to
 * GlideFileLoader. setUp adds TxtMapper to DataBindingUtil's shared mapper before any dialog
 * inflates, so that dialog_txt_layout can yield a DialogTxtLayoutBindingImpl.
 */
package com.norbetro.file.diy

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogTxtLayoutBinding
import com.norbetro.file.databinding.DialogTxtLayoutBindingImpl
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Opening a stored file through the loader the factory picks for its extension. */
@RunWith(RobolectricTestRunner::class)
class FileLoaderFactoryTest {

    /** Maps the text preview layout while the file manager's own mapper is not in the build yet. */
    class TxtMapper : DataBinderMapper() {
        /**
         * Only dialog_txt_layout gets a binding; null leaves every other id to the other mappers
         * in the merged set.
         */
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.dialog_txt_layout) DialogTxtLayoutBindingImpl(component, view) else null

        /**
         * Layouts inflated as several root views are not mapped.
         */
        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/dialog_txt_layout_0") R.layout.dialog_txt_layout else 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // sMapper is a private static field, read by reflection with get(null).
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(TxtMapper())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup() so the activity is created with it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
    }

    @Test
    fun textFileOpensInPreviewWithItsText() {
        val file = File(activity.filesDir, "note.txt").apply { writeText("第一行\n第二行") }
        FileLoaderFactory().getLoader(file.path).open(View(activity), file.path)
        // Showing a dialog fragment is a posted transaction, so the fragment exists only after the
        // main looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val dialog = activity.supportFragmentManager.fragments.single() as CommonBindDialog<DialogTxtLayoutBinding>
        assertEquals("note.txt", dialog.binding!!.txtTittle.text.toString())
        assertEquals("第一行\n第二行", dialog.binding!!.txtText.text.toString())
        // Cancel dismisses the dialog; once the looper runs, the fragment manager holds no
        // fragment.
        dialog.binding!!.txtCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun archiveIconsFollowTheExactExtension() {
        val icon = ImageView(activity)
        // The shadow's createdFromResId reports which drawable resource made the icon.
        FileLoaderFactory().getLoader("/a/b.7z").loadIcon(icon, "/a/b.7z")
        assertEquals(R.drawable.icon_7z, shadowOf(icon.drawable).createdFromResId)
        // The match is case-sensitive: an upper-case extension gets the default loader.
        assertTrue(FileLoaderFactory().getLoader("/a/B.RAR") is GlideFileLoader)
    }
}
