/*
 * Base loader that keeps a softly held context and a host, whose loadFiles returns null unless a
 * subclass scans. LoadResultHandler applies a loaded list to the host's fragment on the handler's
 * looper. It clears its own queue, nulls the loader's handler field, hides the loading view, and
 * shows either the list or the empty view. Only after that does it call onLoadFinished. The
 * handler field must be assigned before any result is delivered, since handleMessage dereferences
 * it.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.ui.ZFileQWFragment;
import com.kathline.library.ui.adapter.ZFileListAdapter;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.FragmentHost;

public class FileLoader {

    /**
     * A soft reference lets the context be reclaimed under memory pressure, so getContext may
     * return null.
     */
    public final SoftReference<Context> contextRef;
    public final LoaderHost host;
    /**
     * Nulled by LoadResultHandler once a result is applied, so it must be reassigned before
     * another load posts to it.
     */
    public LoadResultHandler handler;

    public FileLoader(Context context, FragmentHost host) {
        this.contextRef = new SoftReference<>(context);
        this.host = host;
    }

    public Context getContext() {
        return contextRef.get();
    }

    /**
     * Scans the given paths and returns the matching file entries. Returns
     * {@code null} here; subclasses supply the scanning.
     */
    public List<ZFileBean> loadFiles(String[] savePaths) {
        // A null result reaches the handler's empty branch, clearing the list and showing the
        // empty view.
        return null;
    }

    /**
     * Hook invoked after the loaded list has been applied to the host fragment.
     */
    public void onLoadFinished() {
    }

    public interface LoaderHost {
    }

    public static final class LoadResultHandler extends Handler {

        public final WeakReference<FileLoader> loaderRef;

        /**
         * A weak reference keeps a queued message from holding the loader alive; if the loader is
         * collected, the message is dropped.
         */
        public LoadResultHandler(ScanningFileLoader fileLoader) {
            this.loaderRef = new WeakReference<>(fileLoader);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            @SuppressWarnings("unchecked")
            List<ZFileBean> fileBeanList = (List<ZFileBean>) msg.obj;
            FileLoader fileLoader = loaderRef.get();
            if (fileLoader == null) {
                return;
            }
            // Discards any other queued messages so that only this result is applied to the views.
            fileLoader.handler.removeMessages(20);
            fileLoader.handler.removeCallbacksAndMessages(null);
            fileLoader.handler = null;
            // The cast relies on the constructor having received a FragmentHost.
            FragmentHost host = (FragmentHost) fileLoader.host;
            final ZFileQWFragment fragment = host.fragment;
            fragment.loadingView.setVisibility(View.GONE);
            // Null and empty lists are handled alike.
            if (fileBeanList == null || fileBeanList.isEmpty()) {
                ZFileListAdapter adapter = fragment.listAdapter;
                adapter.dataList.clear();
                adapter.notifyDataSetChanged();
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.listAdapter.setDataList(fileBeanList);
                fragment.emptyView.setVisibility(View.GONE);
            }
            // Runs after the views reflect the result, so overrides see the updated adapter.
            fileLoader.onLoadFinished();
        }
    }
}
