// Stand-in for the file-picker library's (com.kathline.library, not served) callback, carried under
// this package, that hears the number of selected entries change, with the multi-select mode.
package filelist;

public interface CountChangeListener {
    void OooO00o(int count, boolean multiSelect);
}
