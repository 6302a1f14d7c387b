// Stand-in for the file-picker library's (com.kathline.library, not served) callback, carried under
// this package, that hears the file list switch its multi-select mode: the new mode, the entry that
// switched it, and a flag the library passes along.
package filelist;

import com.kathline.library.content.ZFileBean;

public interface SelectionListener {
    void onModeChanged(boolean multiSelect, ZFileBean bean, boolean flag);
}
