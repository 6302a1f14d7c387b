// Stand-in for the file-picker library's (com.kathline.library, not served) file list adapter, with
// the members the tree's click listeners and loader use: the entries (dataList), each position's
// check state (checkStates), the multi-select mode (multiSelect), the selected entries
// (selectedEntries), the mode and count listeners (selectionListener, countChangeListener) and the
// selection toggle (toggleChecked). A row shows the entry's name.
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
    public final HashMap<Integer, Boolean> checkStates = new HashMap<>();
    public final List<ZFileBean> selectedEntries = new ArrayList<>();
    public boolean multiSelect;
    public SelectionListener selectionListener;
    public CountChangeListener countChangeListener;

    /** Shows the given entries in place of the current ones; the check states start over. */
    public void setDataList(List<ZFileBean> list) {
        dataList.clear();
        dataList.addAll(list);
        checkStates.clear();
        selectedEntries.clear();
        notifyDataSetChanged();
    }

    /** Checks the entry at the position when it is unchecked, else unchecks it. */
    public void toggleChecked(int position, ZFileBean bean) {
        Boolean checked = checkStates.get(position);
        if (checked != null && checked) {
            checkStates.put(position, false);
            selectedEntries.remove(bean);
        } else {
            checkStates.put(position, true);
            selectedEntries.add(bean);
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
