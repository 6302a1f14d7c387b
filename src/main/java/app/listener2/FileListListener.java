package app.listener2;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * Notified when a directory scan has produced its list of files.
 */
public interface FileListListener {

    /**
     * Called with the scanned file list.
     */
    void onFilesLoaded(List<ZFileBean> fileList);
}
