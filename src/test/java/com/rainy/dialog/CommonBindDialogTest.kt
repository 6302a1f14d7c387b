/*
 * Shows the create-folder dialog through bindDialog on a themed AppCompatActivity, then checks its
 * binding, its confirm callback and its back-press rule. setUp registers CreateFolderMapper in
 * DataBindingUtil's shared mapper by reflection, so the dialog's layout can be bound, and this has
 * to come before any dialog is inflated. showCreateFolder sets the dialog up, shows it on the
 * activity and idles the main looper, so the show has finished before a test touches the binding.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import com.norbetro.file.databinding.DialogCreateNewFolderBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The create-folder dialog shown through the dialog module on a real activity. */
@RunWith(RobolectricTestRunner::class)
class CommonBindDialogTest {

    /**
     * Maps the create-folder layout to its binding while the file manager's own mapper is not in the
     * build yet (it enters with the screens it imports).
     */
    class CreateFolderMapper : DataBinderMapper() {
        /**
         * Only dialog_create_new_folder maps to a binding. Any other layout gives null, which
         * leaves it to the other mappers in the merged set.
         */
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.dialog_create_new_folder) DialogCreateNewFolderBindingImpl(component, view) else null

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        /**
         * Maps that layout's root tag, in data binding's "layout/<name>_0" form, to its layout id.
         * 0 means no layout.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/dialog_create_new_folder_0") R.layout.dialog_create_new_folder else 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // sMapper is a private static field, so it is read by reflection. addMapper on the merged
        // mapper makes the new mapping apply to later binds.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(CreateFolderMapper())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, because AppCompat views need an
        // AppCompat theme when they are inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
    }

    private fun showCreateFolder(backCloses: Boolean, onName: (String) -> Unit = {}): CommonBindDialog<DialogCreateNewFolderBinding> {
        val dialog = bindDialog<DialogCreateNewFolderBinding> {
            layoutId = R.layout.dialog_create_new_folder
            setGravity(Gravity.BOTTOM)
            setWidthScale(1f)
            // A touch outside never closes the dialog. Back closes it only when backCloses is
            // true.
            setCancelableOutside(false)
            setCancelableBack(backCloses)
            action = { binding: DialogCreateNewFolderBinding, dialog: Dialog ->
                binding.tvCancel.setOnClickListener { dialog.dismiss() }
                binding.tvConfirm.setOnClickListener {
                    onName(binding.editText.text.toString())
                    dialog.dismiss()
                }
            }
        }
        dialog.show(activity)
        // Runs the queued work, so requireDialog and binding are ready when the dialog is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun typedNameReachesTheConfirmCallback() {
        var created: String? = null
        val dialog = showCreateFolder(backCloses = true) { created = it }
        assertTrue(dialog.requireDialog().isShowing)

        dialog.binding!!.editText.setText("Docs")
        dialog.binding!!.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Docs", created)
        // Once dismissed, the dialog fragment is removed, which leaves no fragments.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun backClosesOnlyWhereTheDialogAllowsIt() {
        val locked = showCreateFolder(backCloses = false)
        // With back not cancelable, onBackPressed leaves the dialog showing.
        locked.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locked.requireDialog().isShowing)
        // Dismissed explicitly, so the next dialog is shown alone.
        locked.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        val open = showCreateFolder(backCloses = true)
        val shown = open.requireDialog()
        shown.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown.isShowing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
