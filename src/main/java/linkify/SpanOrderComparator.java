/*
 * Orders LinkMatch objects by ascending start and, for equal starts, by descending end, so of
 * (0,5) and (0,8) the longer (0,8) comes first; objects of other types fail the cast.
 */
package linkify;

import java.util.Comparator;

public final class SpanOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Linkify.LinkMatch linkMatch = (Linkify.LinkMatch) obj;
        Linkify.LinkMatch linkMatch2 = (Linkify.LinkMatch) obj2;
        int i = linkMatch.start;
        int i2 = linkMatch2.start;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = linkMatch.end;
        int i4 = linkMatch2.end;
        if (i3 < i4) {
            return 1;
        }
        return i3 > i4 ? -1 : 0;
    }
}
