// Stand-in for the file-picker library's (com.kathline.library, not served) sort order, carried
// under this package: entries by size in bytes, descending.
package app.files;

import com.kathline.library.content.ZFileBean;

import java.util.Comparator;

public final class SizeDescComparator implements Comparator<ZFileBean> {
    @Override
    public int compare(ZFileBean a, ZFileBean b) {
        return new SizeComparator().compare(b, a);
    }
}
