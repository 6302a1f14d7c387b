/*
 * Wraps Gson's ISO8601Utils for Moshi use: format writes UTC text with milliseconds, and parse
 * reads from the start of the string.
 */
package json;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.squareup.moshi.JsonDataException;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/** RFC 3339 text of a date (UTC, with milliseconds), for DateAdapter. */
final class DateText {
    private DateText() {
    }

    static String format(Date date) {
        return ISO8601Utils.format(date, true);
    }

    static Date parse(String text) {
        try {
            return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            // Rethrown as JsonDataException, so a malformed date surfaces as a data error.
            throw new JsonDataException("Not an RFC 3339 date: " + text, e);
        }
    }
}
