/*
 * Click handler that toggles one item while multi-select is on, or switches multi-select on when
 * it is off, then reports the selected count. In the first case only that row is redrawn. Entering
 * the mode redraws every row so the check boxes appear, and the selection listener is told the new
 * mode along with this bean.
 */
package ui.listener;

import android.view.View;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.ui.adapter.ZFileListAdapter;

public final class ModeToggleClickListener implements View.OnClickListener {
    public final ZFileListAdapter adapter;
    public final int position;
    public final ZFileBean bean;

    public ModeToggleClickListener(ZFileListAdapter adapter, int position, ZFileBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // 多选模式已开启时，处理该项的选择并刷新该项
        if (adapter.multiSelect) {
            adapter.toggleChecked(position, bean);
            adapter.notifyItemChanged(position);
        } else {
            // 未开启时开启多选模式，并刷新界面以显示多选框
            adapter.multiSelect = !adapter.multiSelect;
            adapter.notifyDataSetChanged();

            // 通知视图模式变化
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onModeChanged(adapter.multiSelect, bean, false);
            }
        }

        // 通知数量变化
        if (adapter.countChangeListener != null) {
            adapter.countChangeListener.onCountChanged(adapter.selectedEntries.size(), adapter.multiSelect);
        }
    }
}
