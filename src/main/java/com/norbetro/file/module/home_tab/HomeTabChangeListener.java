/*
 * Posts a TabDoubleClickEvent on the default EventBus when the tab being selected is already the
 * current one.
 */
package com.norbetro.file.module.home_tab;

import com.norbetro.file.databinding.FragmentTabHomeBinding;

import org.greenrobot.eventbus.EventBus;
import app.event2.TabDoubleClickEvent;
import ui.tab.FragmentTabController;

public final class HomeTabChangeListener implements FragmentTabController.TabSelectListener {
    public final HomeTabActivity activity;

    public HomeTabChangeListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int index) {
        // 再次点击当前所在的 Tab 时发送事件
        HomeTabActivity tabActivity = activity;
        // Casts the activity's binding to FragmentTabHomeBinding, so any other binding type throws
        // ClassCastException; selecting a different tab posts nothing.
        if (((FragmentTabHomeBinding)tabActivity.getBinding()).tabhost.getCurrentTab() == index) {
            EventBus.getDefault().post(new TabDoubleClickEvent(index));
        }
    }
}
