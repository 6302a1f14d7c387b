/*
 * Lists one directory using ExtensionHub's current configuration, falling back to
 * ContentPaths.getRootPath when the path is empty. It filters entries with CompositeFileFilter,
 * built from the filter array and the only-folder and only-file flags. Hidden entries are kept
 * only when show-hidden is on. Each entry becomes a ZFileBean, and the list is optionally sorted
 * and posted as the obj of a message to the dispatcher's handler. That handler passes obj straight
 * to its listener, so an unlistable directory reaches the listener as null rather than an empty
 * list.
 */
package app.loader;

import android.os.Message;
import android.text.TextUtils;

import com.kathline.library.content.ContentPaths;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.ExtensionHub;

import app.files.CompositeFileFilter;
import app.files.NameDescComparator;
import app.files.SizeDescComparator;
import app.files.NameComparator;
import app.files.SizeComparator;
import app.files.TimeComparator;
import app.files.TimeDescComparator;

import app.format.DateFormatter;
import app.format.SizeFormatter;

/**
 * Runnable that lists a directory (the default root when the path is empty),
 * filters it against the current configuration, applies the configured sort
 * order, and posts the resulting file list to its dispatcher's handler.
 */
public final class ListFilesTask implements Runnable {

    public final FileListDispatcher dispatcher;
    public final String path;

    public ListFilesTask(FileListDispatcher dispatcher, String path) {
        this.dispatcher = dispatcher;
        this.path = path;
    }

    @Override
    public final void run() {
        List<ZFileBean> fileBeanList;
        ExtensionHub extensionHub = ExtensionHub.Holder.INSTANCE;
        final String dirPath;
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the root
        // path.
        if (TextUtils.isEmpty(path)) {
            dirPath = ContentPaths.getRootPath();
        } else {
            dirPath = path;
        }
        fileBeanList = new ArrayList<ZFileBean>();
        ZFileConfiguration configuration = extensionHub.configuration;
        File folder = new File(dirPath);
        CompositeFileFilter fileFilter = new CompositeFileFilter(configuration.getFileFilterArray(),
                configuration.isOnlyFolder(), configuration.isOnlyFile());
        // File.listFiles returns null when dirPath is not a directory or cannot be read.
        File[] listFiles = folder.listFiles(fileFilter);
        if (listFiles == null) {
            fileBeanList = null;
        } else {
            for (File file : listFiles) {
                ZFileBean zFileBean;
                // Both branches build the bean identically; they differ only in whether a hidden
                // file is admitted.
                if (configuration.isShowHiddenFile()) {
                    String timeToStr = "未知时间";
                    // The fallback label stays when DateFormatter yields null or an empty string;
                    // the formatter is called again to get the value it keeps.
                    if (!TextUtils.isEmpty(DateFormatter.format(file.lastModified()))) {
                        timeToStr = DateFormatter.format(file.lastModified());
                    }
                    // The timestamp goes in twice: formatted, and as the raw lastModified
                    // milliseconds turned into a decimal string. The size also goes in twice:
                    // formatted, and as the raw byte length.
                    zFileBean = new ZFileBean(file.getName(), file.isFile(), file.getPath(),
                            timeToStr, file.lastModified() + "", SizeFormatter.format(file.length()), file.length());
                    fileBeanList.add(zFileBean);
                } else if (!file.isHidden()) {
                    String timeToStr = "未知时间";
                    if (!TextUtils.isEmpty(DateFormatter.format(file.lastModified()))) {
                        timeToStr = DateFormatter.format(file.lastModified());
                    }
                    zFileBean = new ZFileBean(file.getName(), file.isFile(), file.getPath(),
                            timeToStr, file.lastModified() + "", SizeFormatter.format(file.length()), file.length());
                    fileBeanList.add(zFileBean);
                }
            }
            int sortord = configuration.getSortord();
            int sortordBy = configuration.getSortordBy();
            // Sortord 8193 picks the Desc comparators and any other value the ascending ones.
            // Sortord 8193 with sortordBy 4099 runs TimeDescComparator. A sortordBy other than
            // 4097, 4099 or 4100 skips sorting and leaves listFiles order, which File does not
            // guarantee.
            if (sortord == 8193) {
                switch (sortordBy) {
                    case 4097:
                        Collections.sort(fileBeanList, new NameDescComparator());//按照名称排序
                        break;
                    case 4099:
                        Collections.sort(fileBeanList, new TimeDescComparator());//按照时间排序
                        break;
                    case 4100:
                        Collections.sort(fileBeanList, new SizeDescComparator());//按照大小排序
                        break;
                }
            } else {
                switch (sortordBy) {
                    case 4097:
                        Collections.sort(fileBeanList, new NameComparator());//按照名称排序
                        break;
                    case 4099:
                        Collections.sort(fileBeanList, new TimeComparator());//按照时间排序
                        break;
                    case 4100:
                        Collections.sort(fileBeanList, new SizeComparator());//按照大小排序
                        break;
                }
            }
        }
        // Message.obtain reuses a pooled Message; DispatchHandler reads only obj and ignores what.
        Message msg = Message.obtain();
        msg.what = 10;
        msg.obj = fileBeanList;
        // The listener runs on the handler's looper thread, not on the thread executing this
        // runnable.
        dispatcher.handler.sendMessage(msg);
    }
}
