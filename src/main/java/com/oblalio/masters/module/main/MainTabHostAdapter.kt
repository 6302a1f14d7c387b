/*
 * Configures the main screen's bottom tab host by handing FragmentTabController three arrays that
 * are matched by index: fragment classes, title strings and unselected icons. Fragments are shown
 * in tab_content, and the selected tint is the primary color read once when the adapter is
 * constructed.
 */
package com.oblalio.masters.module.main

import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.oblalio.masters.R
import com.oblalio.masters.module.history.HistoryFragment
import com.oblalio.masters.module.home.PhotoFragment
import com.oblalio.masters.module.mine.MineFragment
import ui.tab.FragmentTabController

/**
 * 适配器
 */
class MainTabHostAdapter(
    context: MainActivity, tabHost: StableFragmentTabHost, fm: FragmentManager
) : FragmentTabController(tabHost, fm, context, 0) {

    /** Fragment显示的ViewId */
    override fun getContainerId(): Int = R.id.tab_content

    /** 主题色 */
    private val primaryColor: Int = context.getColor(R.color.color_primary)

    /** Tab 的 Fragment列表 */
    private val tabClasses: Array<Class<*>> = arrayOf(
        PhotoFragment::class.java,
        HistoryFragment::class.java,
        MineFragment::class.java,
    )

    /** Tab的标题列表 */
    private val tabTitles = arrayOf(
        R.string.tab_home,
        R.string.tab_history,
        R.string.tab_mine,
    )

    /** Tab的图标列表 */
    private val tabIcons = arrayOf(
        R.drawable.ic_main_tab_home,
        R.drawable.ic_main_tab_history,
        R.drawable.ic_main_tab_mine,
    )

    /**
     * Each index here pairs with the title and icon at the same index, e.g. index 2 is
     * MineFragment with tab_mine, so all three arrays must stay the same length and order.
     */
    override fun getFragmentClasses(): Array<Class<*>> = tabClasses

    override fun getTitleIds(): Array<Int> = tabTitles

    override fun getUnselectedIconIds(): Array<Int> = tabIcons

    /**
     * Returns the color_primary value captured at construction rather than reading the resource on
     * each call.
     */
    override fun getSelectedTintColor(): Int = primaryColor
}
