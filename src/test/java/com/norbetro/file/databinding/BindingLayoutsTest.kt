/*
 * Inflates layouts through DataBindingUtil in a resumed AppCompatActivity's context. It checks
 * that each binding object holds the same views as the inflated tree, and that values set on it
 * reach those views after executePendingBindings. The rename dialog binding belongs to this
 * module. The mine and home rows use the masters module's binding classes. slot reads a bound view
 * by its position among the row root's children.
 */
package com.norbetro.file.databinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.model.HomeItem
import com.norbetro.file.R
import com.oblalio.masters.databinding.FragmentHomeItemBinding
import com.oblalio.masters.databinding.FragmentMineItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Layouts of both modules inflated through DataBindingUtil and the app's mappers reach their bindings, and bound values reach the views. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private lateinit var inflater: LayoutInflater

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so the inflater carries its
        // themed context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        inflater = LayoutInflater.from(activity)
    }

    @Test
    fun renameDialogFindsItsViewsByIdAtThePinnedLayoutId() {
        // Fails if the layout's generated id moves from this fixed value.
        assertEquals(2131493058, R.layout.dialog_rename_layout)
        val binding = DataBindingUtil.inflate<DialogRenameLayoutBinding>(inflater, R.layout.dialog_rename_layout, null, false)
        assertSame(binding.root.findViewById<View>(R.id.dialogEt), binding.dialogEt)
        assertSame(binding.root.findViewById<View>(R.id.dialogNotarize), binding.dialogNotarize)
        // getBinding on the root returns the same object inflate created, so the binding was
        // registered on its root view.
        assertSame(binding, DataBindingUtil.getBinding<DialogRenameLayoutBinding>(binding.root))
    }

    @Test
    fun mineRowShowsItsTitleHintAndHidesTheLine() {
        val row = DataBindingUtil.inflate<FragmentMineItemBinding>(inflater, R.layout.fragment_mine_item, null, false)
        row.setTitle("意见反馈")
        row.setHint("v1.0")
        row.setHideLine(true)
        // The setters only schedule updates; executePendingBindings applies them now so the views
        // can be read.
        row.executePendingBindings()
        assertEquals("意见反馈", (slot(row, 2) as TextView).text.toString())
        assertEquals("v1.0", (slot(row, 3) as TextView).text.toString())
        // Slot 4 is child 3 of the root, the line view, which setHideLine(true) turns GONE.
        assertEquals(View.GONE, slot(row, 4).visibility)
    }

    @Test
    fun recoveryHomeItemShowsItsTextOnItsColour() {
        val item = DataBindingUtil.inflate<FragmentHomeItemBinding>(inflater, R.layout.fragment_home_item, null, false)
        item.setViewModel(HomeItem("查找相册照片", com.oblalio.masters.R.drawable.ic_photo_1, Color.BLUE))
        item.executePendingBindings()
        assertEquals("查找相册照片", (slot(item, 2) as TextView).text.toString())
        // The third HomeItem argument becomes the root's background colour.
        assertEquals(Color.BLUE, (item.root.background as ColorDrawable).color)
    }

    /** The bound view at a binding slot: this row layout holds its bound views in slot order. */
    private fun slot(binding: ViewDataBinding, index: Int): View = (binding.root as ViewGroup).getChildAt(index - 1)
}
