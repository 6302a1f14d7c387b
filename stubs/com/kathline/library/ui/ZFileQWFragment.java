// Stand-in for the file-picker library's (com.kathline.library, not served) fragment that lists the
// files a scan finds: the views the loader's result handler sets (the loading and empty views) and
// the list's adapter.
package com.kathline.library.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kathline.library.ui.adapter.ZFileListAdapter;

public class ZFileQWFragment extends Fragment {
    public View loadingView;
    public View emptyView;
    public ZFileListAdapter listAdapter;
}
