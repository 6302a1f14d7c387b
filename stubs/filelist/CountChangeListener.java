// Stand-in for the file-picker library's (com.kathline.library, not served) callback, carried under
// this package, that hears the number of selected entries change, with the multi-select mode.
package filelist;

public interface CountChangeListener {
    void onCountChanged(int count, boolean multiSelect);
}
