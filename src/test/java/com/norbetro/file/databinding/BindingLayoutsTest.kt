package com.norbetro.file.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.norbetro.file.R
import com.oblalio.masters.databinding.FragmentMineItemBinding
import com.oblalio.masters.databinding.FragmentMineItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Layouts inflated through DataBindingUtil reach their bindings, and bound values reach the views. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Maps the layouts under test as the modules' mappers do, while those mappers wait for the
     * other modules' mappers they collect.
     */
    class LayoutsMapper : DataBinderMapper() {
        private val binders = mapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>(
            R.layout.dialog_rename_layout to ::DialogRenameLayoutBindingImpl,
            R.layout.fragment_mine_item to ::FragmentMineItemBindingImpl,
        )

        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            binders[layoutId]?.invoke(component, view)

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    private lateinit var inflater: LayoutInflater

    @Before
    fun setUp() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(LayoutsMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        inflater = LayoutInflater.from(activity)
    }

    @Test
    fun renameDialogFindsItsViewsByIdAtThePinnedLayoutId() {
        assertEquals(2131493058, R.layout.dialog_rename_layout)
        val binding = DataBindingUtil.inflate<DialogRenameLayoutBinding>(inflater, R.layout.dialog_rename_layout, null, false)
        assertSame(binding.root.findViewById<View>(R.id.dialogEt), binding.dialogEt)
        assertSame(binding.root.findViewById<View>(R.id.dialogNotarize), binding.dialogNotarize)
        assertSame(binding, DataBindingUtil.getBinding<DialogRenameLayoutBinding>(binding.root))
    }

    @Test
    fun mineRowShowsItsTitleHintAndHidesTheLine() {
        val row = DataBindingUtil.inflate<FragmentMineItemBinding>(inflater, R.layout.fragment_mine_item, null, false)
        row.setTitle("意见反馈")
        row.setHint("v1.0")
        row.setHideLine(true)
        row.executePendingBindings()
        assertEquals("意见反馈", (slot(row, 2) as TextView).text.toString())
        assertEquals("v1.0", (slot(row, 3) as TextView).text.toString())
        assertEquals(View.GONE, slot(row, 4).visibility)
    }

    /** The bound view at a binding slot: this row layout holds its bound views in slot order. */
    private fun slot(binding: ViewDataBinding, index: Int): View = (binding.root as ViewGroup).getChildAt(index - 1)
}
