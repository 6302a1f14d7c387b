// Stand-in for the file-picker library's (com.kathline.library, not served) sort order, carried
// under this package: entries by name, without case, ascending.
package app.files;

import com.kathline.library.content.ZFileBean;

import java.util.Comparator;

public final class NameComparator implements Comparator<ZFileBean> {
    @Override
    public int compare(ZFileBean a, ZFileBean b) {
        return a.getFileName().compareToIgnoreCase(b.getFileName());
    }
}
