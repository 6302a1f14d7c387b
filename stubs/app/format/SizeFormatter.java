// Stand-in for the file-picker library's (com.kathline.library, not served) size text, carried under
// this package: a byte count in B, KB, MB or GB (steps of 1024) with two decimals, e.g. "1.50 KB".
package app.format;

import java.util.Locale;

public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}
