// Stand-in for the file-picker library's (com.kathline.library, not served) sort order, carried
// under this package: entries by modification time, ascending.
package app.files;

import com.kathline.library.content.ZFileBean;

import java.util.Comparator;

public final class TimeComparator implements Comparator<ZFileBean> {
    @Override
    public int compare(ZFileBean a, ZFileBean b) {
        return Long.compare(Long.parseLong(a.getOriginaDate()), Long.parseLong(b.getOriginaDate()));
    }
}
