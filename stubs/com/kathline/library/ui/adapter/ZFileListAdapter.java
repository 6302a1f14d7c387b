// Stand-in for the file-picker library's (com.kathline.library, not served) file list adapter, with
// the members the tree's click listeners and loader use under the names they use: the entries
// (dataList), each position's check state (o00oO0O), the multi-select mode (o0ooOOo), the selected
// entries (o0ooOO0), the mode and count listeners (o0OOO0o, o0ooOoO) and the selection toggle
// (OooO0o). A row shows the entry's name.
package com.kathline.library.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kathline.library.content.ZFileBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import filelist.CountChangeListener;
import filelist.SelectionListener;

public class ZFileListAdapter extends RecyclerView.Adapter<ZFileListAdapter.RowHolder> {

    public final List<ZFileBean> dataList = new ArrayList<>();
    public final HashMap<Integer, Boolean> o00oO0O = new HashMap<>();
    public final List<ZFileBean> o0ooOO0 = new ArrayList<>();
    public boolean o0ooOOo;
    public SelectionListener o0OOO0o;
    public CountChangeListener o0ooOoO;

    /** Shows the given entries in place of the current ones; the check states start over. */
    public void setDataList(List<ZFileBean> list) {
        dataList.clear();
        dataList.addAll(list);
        o00oO0O.clear();
        o0ooOO0.clear();
        notifyDataSetChanged();
    }

    /** Checks the entry at the position when it is unchecked, else unchecks it. */
    public void OooO0o(int position, ZFileBean bean) {
        Boolean checked = o00oO0O.get(position);
        if (checked != null && checked) {
            o00oO0O.put(position, false);
            o0ooOO0.remove(bean);
        } else {
            o00oO0O.put(position, true);
            o0ooOO0.add(bean);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ((TextView) holder.itemView).setText(dataList.get(position).getFileName());
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView view) {
            super(view);
        }
    }
}
