// Stand-in for the file-picker library's (com.kathline.library, not served) date text, carried under
// this package: a time in milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(long millis) {
        // A new formatter per call: SimpleDateFormat is not thread-safe and the listing runs off the main thread.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
