/*
 * Click handler for a whole list row that forwards the captured position and bean to the adapter's
 * toggleChecked; unlike the check box listener, it changes no view itself.
 */
package ui.listener;

import android.view.View;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.ui.adapter.ZFileListAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final ZFileListAdapter adapter;
    public final int position;
    public final ZFileBean bean;

    public ItemClickListener(ZFileListAdapter adapter, int position, ZFileBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        adapter.toggleChecked(position, this.bean);
    }
}
