/*
 * Keeps tab icons in step with the selection: each change marks the host's new tab as selected,
 * resets the tab held in controller.currentTab, notifies the outside listener, then stores the new
 * index.
 */
package ui.tab

import android.widget.TabHost

class TabChangeListener(private val controller: FragmentTabController) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        val selectedIconIds = controller.getSelectedIconIds()
        val tabHost = controller.tabHost
        // With neither icon array set, no icon changes happen and only the listener and index
        // update run.
        if (selectedIconIds.isNullOrEmpty()) {
            val unselectedIconIds = controller.getUnselectedIconIds()
            if (!unselectedIconIds.isNullOrEmpty()) {
                val newTab = tabHost.currentTab
                // Still holds the previous selection because the update happens only at the end,
                // after the outside listener.
                val oldTab = controller.currentTab

                // 1. 处理新的选中项：设置为高亮色
                controller.tintTabIcon(newTab, selected = true)

                // 2. 处理上一个选中项：恢复默认颜色
                if (oldTab != newTab) {
                    controller.tintTabIcon(oldTab, selected = false)
                }
            }
        } else {
            val newCurrentTab = tabHost.currentTab
            val oldCurrentTab = controller.currentTab

            // 1. 处理新的选中项：切换为选中图标
            controller.updateTabIcon(newCurrentTab, selected = true)

            // 2. 处理上一个选中项：恢复未选中图标
            if (oldCurrentTab != newCurrentTab) {
                controller.updateTabIcon(oldCurrentTab, selected = false)
            }
        }
        // 3. 通知外部监听器
        controller.tabChangeListener?.onTabChanged(tabId)

        // 4. 更新 Controller 的当前 tab 索引
        controller.currentTab = tabHost.currentTab
    }
}
