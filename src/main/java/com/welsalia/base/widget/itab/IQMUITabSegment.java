/*
 * Shows a horizontally scrolling strip of text tabs, one per ViewPager page, keeps one tab
 * selected and moves an optional indicator view under it. setupWithViewPager rebuilds the tab item
 * list from the pager's page titles, measuring each title at the normal and selected text sizes,
 * and then selects the pager's current page. The first selectTab after setup, while selectedIndex
 * still holds Integer.MIN_VALUE, creates or reuses tab views to match the items and binds their
 * text. Later calls restyle only the old and new tab and scroll to reveal the new tab and its
 * neighbour. applyScrollOffset blends widths, colors, text sizes and indicator position between
 * two tabs during a swipe, while TabContainer lays the tabs out and writes each tab's left and
 * width into its TabItemInfo, which both methods read to place the indicator.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import util.Dimensions;
import com.qmuiteam.qmui.util.QMUIColorHelper;

import adapter.SegmentAdapter;
import widget.DividerDrawable;

public class IQMUITabSegment extends HorizontalScrollView {

    /**
     * Converts the 2 dp indicator height and 16 dp tab gap to pixels, then adds the TabContainer
     * as the single child a HorizontalScrollView hosts. State saving is turned off both for this
     * view and from its parent, so the framework restores no selection; setupWithViewPager derives
     * it again from the pager. fillViewport stretches the container to the viewport width when the
     * tabs are narrower.
     */
    public IQMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.QMUITabSegmentStyle);
        indicatorHeight = Dimensions.dpToPx(2, context);
        itemSpaceInScrollMode = Dimensions.dpToPx(16, context);

        container = new TabContainer(context, attrs);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        setFillViewport(true);
    }

    private TabAdapter getAdapter() {
        return container.adapter;
    }

    public static TabAdapter adapterOf(IQMUITabSegment segment) {
        return segment.getAdapter();
    }

    /**
     * Returns early when there are no tabs, when the index is past the end, when it is already
     * selected, or when it is the unset marker Integer.MIN_VALUE.
     */
    public final void selectTab(int index) {
        if (getTabCount() == 0
                || getTabCount() <= index
                || selectedIndex == index
                || index == Integer.MIN_VALUE) return;
        TabAdapter adapter = getAdapter();
        ArrayList<TabView> views = getAdapter().views;
        // processed is true only on the first selection after setup. That branch ends by setting
        // selectedIndex to index, so the shared code below sees the same tab as both old and new:
        // a first call with index 2 styles tab 2 as selected and skips the scrolling and
        // un-styling block.
        boolean processed = selectedIndex == Integer.MIN_VALUE;
        if (processed) {
            //首次选中：同步 tab 视图数量并绑定数据
            TabAdapter tabAdapter = container.adapter;
            ArrayList<TabItemInfo> items = tabAdapter.items;
            int itemCount = items.size();
            ArrayList<TabView> tabViews = tabAdapter.views;
            int viewCount = tabViews.size();
            ViewGroup tabParent = tabAdapter.parent;
            // Keeps the view list the same length as the item list so that index i in one matches
            // index i in the other. Surplus views go to removeExtraViews. Missing views come from
            // the adapter's pool when it yields one, or are constructed otherwise. Example: 3
            // views and 5 items adds 2 views.
            if (viewCount > itemCount) {
                tabAdapter.removeExtraViews(viewCount - itemCount);
            } else if (viewCount < itemCount) {
                for (int i = 0; i < itemCount - viewCount; i++) {
                    Pools.Pool<TabView> pool = tabAdapter.pool;
                    TabView view;
                    if (pool != null) {
                        view = pool.acquire();
                    } else {
                        view = null;
                    }
                    if (view == null) {
                        view = new TabView(getContext());
                    }
                    tabParent.addView(view);
                    tabViews.add(view);
                }
            }
            // Binds every tab by index with its title, the normal size in sp and a color; the tag
            // keeps the tab's position.
            for (int i = 0; i < itemCount; i++) {
                TabView view = tabViews.get(i);
                TabItemInfo data = items.get(i);
                TextView textView = view.getTextView();
                textView.setText(data.text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
                //设置选中
                if (i == selectedIndex) {
                    if (indicatorView != null && tabViews.size() > 1) {
                        if (indicatorDrawable != null) {
                            QMUIViewHelper.setBackground(indicatorView, indicatorDrawable);
                        } else {
                            indicatorView.setBackgroundColor(Integer.MIN_VALUE);
                        }
                    }
                    view.getTextView().setTextColor(getSelectedColor(data));
                } else {
                    view.getTextView().setTextColor(getUnselectedColor(data));
                }
                view.setTag(i);
            }
            // Item left and width come from the container's last layout pass, so new items still
            // hold 0 there until onLayout writes them.
            tabParent.invalidate();
            tabParent.requestLayout();
            TabItemInfo info = adapter.getItem(index);
            if (indicatorView != null) {
                // Centres the indicator under the tab: left 100, width 60 and indicator width 20
                // give x = 100 + 30 - 10 = 120.
                indicatorView.setX(info.left + info.width / 2 - indicatorView.getWidth() / 2);
            }
            selectedIndex = index;
        }
        // Whether to recolor at all is decided by the light-mode pair only.
        boolean changeColor = normalColor != selectedColor;
        TabItemInfo unselectedItem = adapter.getItem(selectedIndex);
        TabView unSelectedView = views.get(selectedIndex);
        TabItemInfo selectedItem = adapter.getItem(index);
        TabView selectedView = views.get(index);
        TextView selectedTextView = selectedView.getTextView();
        TextView unSelectedTextView = unSelectedView.getTextView();
        if (changeColor) {
            selectedTextView.setTextColor(getSelectedColor(selectedItem));
        }
        // The one-argument setTextSize takes sp, matching the sp unit used when binding. Resetting
        // the width to WRAP_CONTENT undoes the fixed pixel widths that applyScrollOffset sets
        // during a swipe.
        selectedTextView.setTextSize(tabSelectTextSize);
        selectedTextView.setTypeface(null, Typeface.BOLD);
        selectedView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!processed) {
            // If the previous tab's left edge (tab 0's own for index 0) lies left of the scroll
            // position, scroll so it sits at the left edge: index 3, scrollX 400 and tab 2 at left
            // 350 give smoothScrollTo(350). Otherwise, if the visible right edge falls short of
            // the new tab's right, scroll to reveal the next tab's right edge, or the tab's own
            // edge when it is last: scrollX 0, inner width 300 and next right 400 scroll by 100.
            if ((index == 0 && getScrollX() > selectedView.getLeft()) || (index != 0 && getScrollX() > views.get(index - 1).getLeft())) {
                smoothScrollTo(index != 0 ? views.get(index - 1).getLeft() : selectedView.getLeft(), 0);
            } else if ((getScrollX() + (getWidth() - getPaddingRight() - getPaddingLeft())) < selectedView.getRight()) {
                int right = index < (getTabCount() - 1) ? views.get(index + 1).getRight() : selectedView.getRight();
                smoothScrollBy(right - (getWidth() - getPaddingRight() - getPaddingLeft()) - getScrollX(), 0);
            }
            if (changeColor) {
                unSelectedTextView.setTextColor(getUnselectedColor(unselectedItem));
            }
            unSelectedTextView.setTextSize(tabTextSize);
            unSelectedTextView.setTypeface(null, Typeface.NORMAL);
            unSelectedView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Recentres the indicator from the stored left and width of the new tab.
        if (indicatorView != null) {
            indicatorView.setX(selectedItem.left + selectedItem.width / 2 - indicatorView.getWidth() / 2);
        }
        selectedIndex = index;
        // Both text views are remeasured so that size and typeface changes take effect.
        unSelectedTextView.requestLayout();
        selectedTextView.requestLayout();
    }

    /**
     * A null item list counts as zero tabs.
     */
    public int getTabCount() {
        ArrayList<TabItemInfo> list = getAdapter().items;
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one page title and its measured pixel widths, which stay fixed after construction,
     * plus the left and width that TabContainer.onLayout writes.
     */
    public static final class TabItemInfo {
        /**
         * 如果当前 tab 不是选中的 tab，tab 的实际宽度就是 {@link #normalTextWidth}
         * 如果当前 tab 是选中的 tab, tab 的实际宽度就是 {@link #selectedTextWidth}
         */
        public final float normalTextWidth;
        public final float selectedTextWidth;

        /**
         * Extra width of the selected size over the normal size, used by applyScrollOffset to grow
         * and shrink tabs.
         */
        public final float widthDelta;

        public int width = 0;
        public int left = 0;

        public final CharSequence text;

        /**
         * Measures the title with an anti-aliased Paint at both sizes after converting them from
         * sp to pixels. text must not be null, since its length is read. Example: 50 px normal and
         * 58 px selected give a widthDelta of 8.
         */
        public TabItemInfo(Context context, CharSequence text, int defaultTextSizeSp, int selectedTextSizeSp) {
            this.text = text;

            Paint backup = new Paint(Paint.ANTI_ALIAS_FLAG);
            backup.setTextSize(Dimensions.spToPx(defaultTextSizeSp, context));
            // 记录出没有选中 tab 的宽度
            normalTextWidth = backup.measureText(this.text, 0, this.text.length());

            backup.setTextSize(Dimensions.spToPx(selectedTextSizeSp, context));
            // 记录下选中 item 的宽度
            selectedTextWidth = backup.measureText(this.text, 0, this.text.length());

            widthDelta = selectedTextWidth - normalTextWidth;
        }
    }

    /**
     * Keeps the segment only through a WeakReference, so the listener registered on the ViewPager
     * does not by itself keep the segment reachable.
     */
    public static final class SegmentPageListener implements TabIndicatorPageListenerWrapper.TabSegmentCallback {
        public final WeakReference<IQMUITabSegment> segmentRef;

        public SegmentPageListener(IQMUITabSegment segment) {
            this.segmentRef = new WeakReference<>(segment);
        }
    }

    /**
     * positionOffset is the fraction, from 0 towards 1, of the way from position's tab to
     * nextPosition's tab. At 0 nothing changes, and selectTab owns the resting state.
     */
    public static void applyScrollOffset(IQMUITabSegment host, int position, int nextPosition, float positionOffset) {
        if (positionOffset == 0 || position == Integer.MIN_VALUE || nextPosition == Integer.MIN_VALUE)
            return;
        TabAdapter adapter = host.getAdapter();
        ArrayList<TabView> views = adapter.views;
        if (views.size() < position || views.size() < nextPosition) return;
        TabItemInfo cur = adapter.getItem(position);
        TabItemInfo next = adapter.getItem(nextPosition);
        TextView medCurTextView = views.get(position).getTextView();
        TextView medNextTextView = views.get(nextPosition).getTextView();

        //修剪文本适应的宽度
        views.get(position).getLayoutParams().width = (int) (cur.selectedTextWidth - cur.widthDelta * positionOffset);
        views.get(nextPosition).getLayoutParams().width = (int) (next.normalTextWidth + next.widthDelta * positionOffset);
        //改变颜色
        if (host.normalColor != host.selectedColor) {
            // The current tab's color blends from selected to unselected and the next tab's the
            // other way, both by positionOffset.
            int curTabColor = QMUIColorHelper.computeColor(host.getSelectedColor(cur), host.getUnselectedColor(cur), positionOffset);
            int nextTabColor = QMUIColorHelper.computeColor(host.getUnselectedColor(next), host.getSelectedColor(next), positionOffset);
            medCurTextView.setTextColor(curTabColor);
            medNextTextView.setTextColor(nextTabColor);
        }
        //字体大小变化
        float deltaTextSize = (host.tabSelectTextSize - host.tabTextSize) * positionOffset;
        float curTextSize = host.tabSelectTextSize - deltaTextSize;
        float nextTextSize = host.tabTextSize + deltaTextSize;
        medCurTextView.setTextSize(curTextSize);
        medNextTextView.setTextSize(nextTextSize);
        //设置字体样式
        applyTextStyle(medCurTextView, curTextSize);
        applyTextStyle(medNextTextView, nextTextSize);
        if (host.indicatorView != null && views.size() > 1) {
            int nextTabLeft = next.left;
            int curTabLeft = cur.left;

            int nextTabWidth = next.width;
            int curTabWidth = cur.width;

            // Interpolates width and left separately, then centres on them: current left 0 and
            // width 60, next left 76 and width 40, offset 0.5 give width 50 and left 38, so x = 25
            // + 38 minus half the indicator width.
            host.indicatorView.setX((int) ((nextTabWidth - curTabWidth) * positionOffset + curTabWidth) / 2 + (int) ((nextTabLeft - curTabLeft) * positionOffset + curTabLeft) - host.indicatorView.getWidth() / 2);
        }
        // The parent remeasures so that the new fixed tab widths apply.
        views.get(position).getParent().requestLayout();
    }

    /**
     * Uses bold above 18 sp and normal otherwise, so the default 14 and 16 sp sizes stay normal.
     * The identity checks against the shared default typefaces skip redundant setTypeface calls.
     */
    public static void applyTextStyle(TextView view, float textSize) {
        if (textSize > 18) {
            if (view.getTypeface() != null && view.getTypeface() == Typeface.DEFAULT_BOLD) {
                return;
            }
            view.setTypeface(null, Typeface.BOLD);
        } else {
            if (view.getTypeface() != null && view.getTypeface() == Typeface.DEFAULT) {
                return;
            }
            view.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * darkMode switches which color pair the two color getters return. A DividerDrawable indicator
     * also gets its paint recolored.
     */
    public void setDarkModel(boolean darkModel) {
        this.darkMode = darkModel;
        if (indicatorDrawable != null && indicatorDrawable instanceof DividerDrawable) {
            ((DividerDrawable) indicatorDrawable).paint.setColor(0xFF14B9C8);
        }
        requestLayout();
    }

    /**
     * The result depends only on darkMode, not on the tab passed in.
     */
    public final int getSelectedColor(TabItemInfo tab) {
        return darkMode ? selectedDarkColor : selectedColor;
    }

    public final int getUnselectedColor(TabItemInfo tab) {
        return darkMode ? normalDarkColor : normalColor;
    }


    /**
     * These final overrides only delegate to the superclass.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 在 {@link ScrollMode#Scroll} 模式下item之间的间隔。
     */
    public void setItemSpaceInScrollMode(int dp) {
        itemSpaceInScrollMode = dp;
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    public Drawable indicatorDrawable;
    public boolean darkMode;
    public TabContainer container;

    /**
     * Integer.MIN_VALUE marks that no tab has been selected since the last setup. selectTab uses
     * this marker to run its building branch.
     */
    public int selectedIndex = Integer.MIN_VALUE;
    public int indicatorHeight;
    public int itemSpaceInScrollMode;
    public View indicatorView;

    public ViewPager viewPager;
    public SegmentPageListener pageListener;

    public ScrollMode scrollMode;

    /**
     * Both sizes are in sp. They are captured into TabItemInfo widths at setup, so set them before
     * setupWithViewPager.
     */
    public int tabTextSize = 14;
    public int tabSelectTextSize = 16;
    /**
     * Raises the indicator by this amount from the container bottom in onLayout. TabView converts
     * it from dp to a text bottom margin when each tab is constructed.
     */
    public int indicatorBottom = 0;

    public int normalColor = 0xFF999999;
    //未选中暗黑颜色 默认白色
    public int normalDarkColor = Color.WHITE;

    public int selectedColor = 0xFF333333;
    //选中暗黑颜色 默认白色
    public int selectedDarkColor = Color.WHITE;

    /**
     * Pairs the items list with the views list by index, with the TabContainer as the parent the
     * views are added to.
     */
    public final class TabAdapter extends SegmentAdapter<TabItemInfo, TabView> {
        public TabAdapter(ViewGroup container) {
            super(container);
        }
    }

    public static final int ZERO_VALUE = 0;

    /**
     * Parent of the tab views and of the indicator. The indicator is not in the adapter's view
     * list, so measuring and layout handle it separately.
     */
    public final class TabContainer extends ViewGroup {

        public final TabAdapter adapter = new TabAdapter(this);

        public TabContainer(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * With no visible tab, takes the given size. Otherwise each visible tab gets an exact
         * height inside the padding and a width of at most widthSize (Scroll) or exactly widthSize
         * / count (Fixed). The widths are summed with one gap after each tab, the last gap is
         * removed and padding is added. Example: Scroll tabs of 40, 50 and 60 with a 16 gap give
         * 150 + 48 - 16 = 182.
         */
        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int maxWidthSize = MeasureSpec.getSize(widthMeasureSpec);
            int maxWidthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            ArrayList<TabView> views = adapter.views;
            int count = views.size();
            int visibleCount = 0;
            for (int i = 0; i < count; i++) {
                if (views.get(i).getVisibility() == VISIBLE) {
                    visibleCount++;
                }
            }
            if (count == 0 || visibleCount == 0) {
                setMeasuredDimension(widthSize, heightSize);
                getMeasuredWidth();
                return;
            }
            int width = getMeasuredWidth();
            int childHeightSize = heightSize - getPaddingTop() - getPaddingBottom();

            int dW = 0;
            int childWidthMeasureSpec = 0;
            for (int i = 0; i < count; i++) {
                View child = views.get(i);
                if (child.getVisibility() == VISIBLE) {
                    int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
                    if (scrollMode == ScrollMode.Scroll) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                    } else if (scrollMode == ScrollMode.Fixed) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize / count, MeasureSpec.EXACTLY);
                    }
                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                    dW += child.getMeasuredWidth() + itemSpaceInScrollMode;
                }
            }
            dW = dW - itemSpaceInScrollMode;
            int lineWidth = dW;
            lineWidth = lineWidth + getPaddingStart() + getPaddingEnd();
            // The indicator may be as wide as the tab row, and its height is fixed to its layout
            // height, which is indicatorHeight.
            if (indicatorView != null) {
                ViewGroup.LayoutParams lineParams = indicatorView.getLayoutParams();
                int lineWidthMeasureSpec = MeasureSpec.makeMeasureSpec(lineWidth, MeasureSpec.AT_MOST);
                int lineHeightMeasureSpec = MeasureSpec.makeMeasureSpec(lineParams.height, MeasureSpec.EXACTLY);
                indicatorView.measure(lineWidthMeasureSpec, lineHeightMeasureSpec);
            }
            setMeasuredDimension(lineWidth, heightSize);
        }

        /**
         * Places the visible tabs left to right from the left padding, with a gap after each. Each
         * item's left and width are updated when they change, so that the indicator math elsewhere
         * uses current geometry.
         */
        @Override
        public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
            ArrayList<TabView> views = adapter.views;
            int count = views.size();
            int visibleCount = 0;
            for (int i = 0; i < count; i++) {
                if (views.get(i).getVisibility() == VISIBLE) {
                    visibleCount++;
                }
            }
            if (count == 0 || visibleCount == 0) return;
            int position = getPaddingLeft();
            for (int i = 0; i < count; i++) {
                View child = views.get(i);
                if (child.getVisibility() == VISIBLE) {
                    //获取child宽度
                    int childWidth = child.getMeasuredWidth();
                    //设置child的位置
                    child.layout(position, getPaddingTop(), position + childWidth, bottom - top - getPaddingBottom());
                    TabItemInfo item = adapter.getItem(i);
                    //更新当前TabItemInfo
                    int left1 = item.left;
                    int width = item.width;

                    //更新 item 的宽度信息
                    if (left1 != position || width != childWidth) {
                        item.left = position;
                        item.width = childWidth;
                    }
                    position += (childWidth + itemSpaceInScrollMode);
                }
            }

            //校准指示器位置
            int selectedIndex = IQMUITabSegment.this.selectedIndex;
            // Falls back to tab 0 when nothing is selected yet.
            TabItemInfo item = adapter.getItem(
                    selectedIndex == Integer.MIN_VALUE ? 0 : selectedIndex);
            if (indicatorView != null && visibleCount > 1) {
                // The indicator is laid out only while its top is still 0, as before its first
                // layout. It spans dividerLength plus 10 pixels on each side and sits above the
                // bottom by indicatorBottom. Afterwards it is moved only by setX.
                if (indicatorView.getTop() == 0) {
                    indicatorView.setVisibility(VISIBLE);
                    int indicatorTop = bottom - DividerDrawable.dividerHeight;
                    indicatorView.layout(ZERO_VALUE - 10, indicatorTop - indicatorBottom, DividerDrawable.dividerLength + 10, bottom - indicatorBottom);

                    indicatorView.setX(item.left + item.width / 2 - indicatorView.getWidth() / 2);
                }
            }

        }
    }

    /**
     * Creates and adds the indicator view only once. Later calls just replace the stored drawable
     * and leave the existing view's background unchanged here. Without a drawable, the view uses
     * selectedColor.
     */
    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        if (indicatorView == null) {
            indicatorView = new View(getContext());
            FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, indicatorHeight);
            indicatorView.setLayoutParams(lineParams);
            if (indicatorDrawable != null) {
                QMUIViewHelper.setBackground(indicatorView, indicatorDrawable);
            } else {
                indicatorView.setBackgroundColor(selectedColor);
            }
            container.addView(indicatorView);
        }
    }

    /**
     * Wraps one centred, single-line text view that ellipsizes in the middle. Its bottom margin is
     * computed from indicatorBottom at construction, so a later setIndicatorBottom does not move
     * existing tabs.
     */
    public final class TabView extends RelativeLayout {
        public final InnerTextView textView;

        public TextView getTextView() {
            return textView;
        }

        public TabView(Context context) {
            super(context);
            textView = new InnerTextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.qmui_tab_segment_item_id);
            LayoutParams textViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textViewLayoutParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
            textViewLayoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            textViewLayoutParams.setMargins(0, 0, 0, Dimensions.dpToPx(indicatorBottom, getContext()));
            addView(textView, textViewLayoutParams);
            setOnClickListener(new TabClickListener(this));
        }

        @Override
        public final void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    public class InnerTextView extends AppCompatTextView {
        public InnerTextView(Context context) {
            super(context);
        }

        @Override
        public final void requestLayout() {
            super.requestLayout();
        }

        @Override
        public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /**
     * These setters only store values. Existing tab views pick them up at the next selectTab or
     * setup, and already measured TabItemInfo widths keep the old sizes.
     */
    public void setIndicatorBottom(int indicatorBottom) {
        this.indicatorBottom = indicatorBottom;
    }

    public void setTabSelectTextSize(int tabSelectTextSize) {
        this.tabSelectTextSize = tabSelectTextSize;
    }

    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalDarkColor(int normalDarkColor) {
        this.normalDarkColor = normalDarkColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedDarkColor(int selectedDarkColor) {
        this.selectedDarkColor = selectedDarkColor;
    }

    /**
     * Without a pager adapter, only the listener is registered. Otherwise all items and views are
     * dropped and selectedIndex is reset to the marker, so the following selectTab rebuilds the
     * views for the new titles.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        if (pageListener == null) pageListener = new SegmentPageListener(this);
        viewPager.addOnPageChangeListener(new TabIndicatorPageListenerWrapper(pageListener));
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            getAdapter().items.clear();
            getAdapter().removeExtraViews(getAdapter().views.size());
            selectedIndex = Integer.MIN_VALUE;

            for (int i = 0; i < count; i++) {
                TabItemInfo item = new TabItemInfo(
                        getContext(),
                        adapter.getPageTitle(i),
                        tabTextSize,
                        tabSelectTextSize);
                getAdapter().items.add(item);
            }

            // The pager's current item is selected whenever it is within range, since
            // selectedIndex was just reset.
            if (this.viewPager != null && count > 0) {
                int curItem = this.viewPager.getCurrentItem();
                if (curItem != selectedIndex && curItem < count) {
                    selectTab(curItem);
                }
            }
        }
    }

    /**
     * Fixed sets the gap to 0 so the equal shares fill the width. Switching back to Scroll leaves
     * the gap at 0 until setItemSpaceInScrollMode is called.
     */
    public void setScrollMode(ScrollMode mode) {
        if (scrollMode != mode) {
            if (mode == ScrollMode.Fixed) {
                itemSpaceInScrollMode = 0;
            }
            scrollMode = mode;
            postInvalidate();
        }
    }

    /**
     * Scroll gives each tab its natural width and lets the strip scroll. Fixed divides the width
     * equally among the tabs.
     */
    public enum ScrollMode {
        Scroll,
        Fixed,
    }
}
