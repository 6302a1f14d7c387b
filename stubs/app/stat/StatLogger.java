// Stand-in for the Alipay SDK's statistics record of one call, which the served alipaysdk-android keeps
// only under an obfuscated name: it keeps the events recorded for the call and formats them into the stat
// body that StatHelper stores and sends.
package app.stat;

import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class StatLogger {
    private final List<String> events = new ArrayList<>();

    public synchronized void record(String code, String eventId, String detail) {
        events.add(code + "," + eventId + "," + detail);
    }

    public synchronized void recordInfo(String code, String detail) {
        events.add(code + "," + detail);
    }

    /** The stat body of the event: its id followed by the events recorded so far. */
    public synchronized String getKey(String eventId) {
        return eventId + "|" + TextUtils.join("^", events);
    }

    public static String stackTraceOf(Throwable error) {
        if (error == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
