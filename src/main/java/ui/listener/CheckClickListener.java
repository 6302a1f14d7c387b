/*
 * Click handler for a row's check box in a ZFileListAdapter. It holds the adapter, label view,
 * position and bean captured when the listener is created, sets the view's selected look, then
 * hands the toggle to the adapter.
 */
package ui.listener;

import android.view.View;
import android.widget.TextView;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.ui.adapter.ZFileListAdapter;

public final class CheckClickListener implements View.OnClickListener {

    public final ZFileListAdapter adapter;
    public final TextView textView;
    public final int position;
    public final ZFileBean bean;

    public CheckClickListener(ZFileListAdapter adapter, TextView textView, int position, ZFileBean bean) {
        this.adapter = adapter;
        this.textView = textView;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // 计算新的选中状态：当前未选中则变为选中
        final boolean selected = adapter.checkStates.get(position) == null || !adapter.checkStates.get(position);

        // 切换选中状态
        textView.setSelected(selected);

        // 交给适配器处理该项的选择
        adapter.toggleChecked(position, this.bean);
    }
}
