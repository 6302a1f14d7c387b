package app.loader;

import android.os.Message;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * Runnable that passes the scan paths to {@link FileLoader#loadFiles(String[])}
 * and posts the result to the loader's handler.
 */
public final class LoadFilesTask implements Runnable {

    public final FileLoader loader;
    public final String[] paths;

    public LoadFilesTask(ScanningFileLoader loader, String[] paths) {
        this.loader = loader;
        this.paths = paths;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this task. The result is handed to the handler's
        // thread.
        List<ZFileBean> fileBeanList = loader.loadFiles(paths);
        Message msg = Message.obtain();
        // The loader's handler removes pending messages with this code on receipt.
        msg.what = 20;
        msg.obj = fileBeanList;
        loader.handler.sendMessage(msg);
    }
}
