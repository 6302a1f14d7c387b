/*
 * Configures a three-tab controller by overriding FragmentTabController's hooks: the content
 * container, the tab item layout, the selected tint, and four parallel arrays of titles,
 * unselected icons, selected icons and fragment classes.
 */
package com.norbetro.file.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.norbetro.file.R
import com.norbetro.file.module.home_page.HomePageFragment
import com.norbetro.file.module.mine.MineFragment
import ui.tab.FragmentTabController

/**
 * host and manager are nullable here but forced with !!, so passing null throws a
 * NullPointerException when the adapter is constructed.
 */
class HomeTabAdapter(host: StableFragmentTabHost?, manager: FragmentManager?, context: Context) :
    FragmentTabController(host!!, manager!!, context, 0) {
    override fun getContainerId(): Int {
        return R.id.tabActual
    }

    override fun getTitleIds(): Array<Int> {
        return titleResIds
    }

    override fun getUnselectedIconIds(): Array<Int> {
        return iconResIds
    }

    override fun getSelectedIconIds(): Array<Int> {
        return selectedIconResIds
    }

    override fun getTabItemLayout(): Int {
        return R.layout.item_tab_main
    }

    private val backgroundColor = Color.parseColor("#070E2A")
    private val iconResIds =
        arrayOf(R.mipmap.img_library_unselect, R.mipmap.img_file_unselect, R.mipmap.img_my_unselect)
    /**
     * The middle entry is the unselected file icon, so the file tab shows the same image whether
     * or not it is selected.
     */
    private val selectedIconResIds =
        arrayOf(R.mipmap.img_library_select, R.mipmap.img_file_unselect, R.mipmap.img_my_select)
    private val titleResIds =
        arrayOf(R.string.tab_library, R.string.tab_file, R.string.tab_my)

    /**
     * Index i here lines up with index i of the title and icon arrays; the first two tabs both use
     * HomePageFragment.
     */
    override fun getFragmentClasses(): Array<Class<*>> {
        return arrayOf<Class<*>>(
            HomePageFragment::class.java,
            HomePageFragment::class.java,
            MineFragment::class.java
        )
    }

    /**
     * The value is the colour parsed into backgroundColor, returned as the selected tint.
     */
    override fun getSelectedTintColor(): Int {
        return backgroundColor
    }
}
