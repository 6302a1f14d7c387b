/*
 * Click handler that reports a tab's index to a TabSelectListener, then makes that tab current on
 * the host.
 */
package ui.tab

import android.view.View

internal class TabClickListener(
    private val callback: FragmentTabController.TabSelectListener,
    private val index: Int,
    private val tabController: FragmentTabController
) : View.OnClickListener {
    override fun onClick(view: View) {
        callback.onTabSelected(index)
        tabController.tabHost.currentTab = index
    }
}
