/*
 * Turns a tap on a tab view into a selection. The segment is found through the view tree, and the
 * tab's position among the adapter's views is selected in the segment and, when one is set, in its
 * viewPager.
 */
package com.welsalia.base.widget.itab;

import android.view.View;

/** A tap on a tab of the segment selects it, and turns the pager to its page. */
public final class TabClickListener implements View.OnClickListener {

    private final IQMUITabSegment.TabView tabView;

    public TabClickListener(IQMUITabSegment.TabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        // The tab sits in the segment's container, which sits in the segment.
        IQMUITabSegment segment = (IQMUITabSegment) tabView.getParent().getParent();
        int index = IQMUITabSegment.adapterOf(segment).views.indexOf(tabView);
        // A tab that is no longer among the adapter's views (index -1) is ignored.
        if (index < 0) return;
        segment.selectTab(index);
        if (segment.viewPager != null) segment.viewPager.setCurrentItem(index);
    }
}
