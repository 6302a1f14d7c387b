package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.kathline.library.content.ZFileBean;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;

import app.listener2.FileListListener;

/**
 * Delivers scanned file lists to a {@link FileListListener} through a handler.
 * The context is held by a soft reference and the handler refers back to the
 * dispatcher by a weak reference.
 */
public final class FileListDispatcher {

    public final DispatchHandler handler;
    public final SoftReference<Context> contextRef;
    public final FileListListener listener;

    public FileListDispatcher(Context context, FileListListener listener) {
        this.contextRef = new SoftReference<>(context);
        this.listener = listener;
        // The no-argument Handler constructor binds to the calling thread's looper. Build the
        // dispatcher on the thread that should receive results.
        this.handler = new DispatchHandler(this);
    }

    /**
     * Static, so it holds no implicit reference to the dispatcher. The weak reference lets the
     * dispatcher be collected while messages wait.
     */
    public final static class DispatchHandler extends Handler {
        public final WeakReference<FileListDispatcher> dispatcherRef;

        public DispatchHandler(FileListDispatcher dispatcher) {
            dispatcherRef = new WeakReference<>(dispatcher);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            @SuppressWarnings("unchecked")
            List<ZFileBean> mFileLists = (List<ZFileBean>) msg.obj;
            // The list is passed on unchanged, including null from a failed listing.
            FileListDispatcher dispatcher = dispatcherRef.get();
            if (dispatcher == null) {
                return;
            }
            dispatcher.listener.onFilesLoaded(mFileLists);
        }
    }
}
