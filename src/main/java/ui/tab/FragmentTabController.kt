/*
 * Drives a StableFragmentTabHost: populateTabs adds one tab per fragment class the subclass
 * supplies, registers each as a TabInfo on the host, and wires TabChangeListener to redraw icons
 * when the selection moves. A tab shows text, an icon or both, depending on which of the title and
 * unselected-icon arrays are non-null. A selected tab is shown by swapping in its drawable from
 * getSelectedIconIds when that array has entries, and otherwise by tinting its unselected icon
 * with getSelectedTintColor.
 */
package ui.tab

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.oblalio.masters.module.main.MainTabHostAdapter

abstract class FragmentTabController(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context,
    val initialTab: Int
) {
    /**
     * Holds the last selected index, which TabChangeListener treats as the tab to reset and then
     * overwrites after each change.
     */
    var currentTab: Int = initialTab

    val tabChangeHandler = TabChangeListener(this)

    /**
     * Every subclass array is indexed by tab position, so the title and icon arrays need at least
     * as many entries as getFragmentClasses.
     */
    fun populateTabs() {
        val containerId = getContainerId()
        tabHost.setup(tabHost.context, fragmentManager, containerId)

        val fragmentClasses = getFragmentClasses()
        val tabCount = fragmentClasses.size

        for (i in 0 until tabCount) {
            // Later assignments win, so with both arrays set the view carries text and icon, and
            // with neither, indicatorView stays null.
            var indicatorView: View? = getTitleIds()?.let { createTabView(it[i], null) }
            getUnselectedIconIds()?.let { indicatorView = createTabView(null, it[i]) }
            if (getTitleIds() != null && getUnselectedIconIds() != null) {
                indicatorView = createTabView(getTitleIds()!![i], getUnselectedIconIds()!![i])
            }

            val tabSpec = tabHost.newTabSpec(i.toString()).setIndicator(indicatorView)
            val fragmentClass = getFragmentClasses()[i]
            tabSpec.setContent(StableFragmentTabHost.EmptyContentFactory(tabHost.hostContext))

            val tag = tabSpec.tag
            val host = tabHost
            val info = StableFragmentTabHost.TabInfo(tag, fragmentClass)

            // If a fragment already exists under this tag, it is linked to the TabInfo, its
            // arguments are cleared and it is detached in its own commit.
            if (host.attached) {
                val fragment: Fragment? = host.tabFragmentManager?.findFragmentByTag(tag)
                info.fragment = fragment
                if (fragment != null && !fragment.isDetached) {
                    val ft = host.tabFragmentManager!!.beginTransaction()
                    fragment.arguments = null
                    ft.detach(fragment)
                    ft.commit()
                }
            }
            host.tabs!!.add(info)
            tabHost.addTab(tabSpec)
        }

        tabHost.tabWidget.setShowDividers(0)
        tabHost.setOnTabChangedListener(tabChangeHandler)

        // 设置初始选中 Tab
        tabHost.setCurrentTab(initialTab)
        // Highlights the initial tab directly, using the same priority as TabChangeListener: swap
        // the icon if selected icons exist, otherwise tint.
        if (!this.getSelectedIconIds().isNullOrEmpty()) {
            updateTabIcon(initialTab, true)
        } else {
            val unselectedIconIds = getUnselectedIconIds()
            if (!unselectedIconIds.isNullOrEmpty()) {
                tintTabIcon(initialTab, true)
            }
        }
        if (this is MainTabHostAdapter) {
            tabHost.mainTabMode = true;
        }
    }

    // 更新图标
    fun updateTabIcon(index: Int, selected: Boolean) {
        // Both the selected and unselected arrays must be non-null here, since the !! throws
        // otherwise.
        val tabView = tabHost.tabWidget.getChildTabViewAt(index)
        val iconView = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        val iconId = if (selected) {
            getSelectedIconIds()!![index]
        } else {
            getUnselectedIconIds()!![index]
        }
        iconView.setIcon(ContextCompat.getDrawable(context, iconId))
    }

    fun tintTabIcon(index: Int, selected: Boolean) {
        val iconView = tabHost.tabWidget.getChildTabViewAt(index)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // 获取图标的 Drawable 并更改其颜色
        val drawable = iconView.compoundDrawables[0].mutate()
        // mutate() keeps the tint on this drawable instead of others sharing its state, and a null
        // list clears the tint.
        DrawableCompat.setTintList(
            drawable, if (selected) ColorStateList.valueOf(getSelectedTintColor()) else null
        )
    }

    abstract fun getFragmentClasses(): Array<Class<*>>
    abstract fun getTitleIds(): Array<Int>?
    abstract fun getUnselectedIconIds(): Array<Int>?
    abstract fun getSelectedTintColor(): Int
    abstract fun getContainerId(): Int
    open fun getSelectedIconIds(): Array<Int>? = null
    // 获取 Tab Item 的布局 ID
    open fun getTabItemLayout(): Int {
        // 默认返回一个通用的布局
        return R.layout.base_layout_tab_item
    }

    /**
     * The layout must contain tvTabText and ivTabIcon; a null title or icon hides that view with
     * GONE.
     */
    fun createTabView(title: Int?, icon: Int?): View {
        val inflater = LayoutInflater.from(context)
        // 使用 getTabItemLayout() 获取布局
        val view = inflater.inflate(getTabItemLayout(),null)
        // 2. 判断是否需要显示 title
        // 统一使用一个布局，但通过控制 View 的可见性来实现不同模式
        // R.layout.base_layout_tab_item 包含 ivTabIcon 和 tvTabText

        if (title != null) {
            val titleView = view.findViewById<TextView>(R.id.tvTabText)
            titleView.setText(title)
        } else {
            // 如果是纯图标模式，隐藏文本视图
            val titleView = view.findViewById<TextView>(R.id.tvTabText)
            titleView.visibility = View.GONE
        }

        // 3. 判断是否需要显示 icon
        if (icon != null) {
            val iconView = view.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            iconView.setIcon(ContextCompat.getDrawable(context, icon))
        } else {
            // 如果是纯文本模式，隐藏图标视图
            val iconView = view.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            iconView.visibility = View.GONE
        }

        return view
    }

    interface TabSelectListener {
        fun onTabSelected(index: Int)
    }

    /**
     * Receives every tab change from TabChangeListener after the icons have been updated.
     */
    var tabChangeListener: TabHost.OnTabChangeListener? = null
}
