/*
 * Moshi adapter that writes a Date as text through DateText and reads such text back, passing JSON
 * null through unchanged in both directions.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class DateAdapter extends JsonAdapter {
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Date date = (Date) obj;
        // Each read and write holds this adapter's monitor, so calls sharing one instance never
        // format or parse at once.
        synchronized (this) {
            if (date == null) {
                writer.nullValue();
            } else {
                writer.value(DateText.format(date));
            }
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Date parse;
        synchronized (this) {
            // A null token must be consumed with nextNull, or the reader would not move past it.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.nextNull();
                parse = null;
            } else {
                parse = DateText.parse(jsonReader.nextString());
            }
        }
        return parse;
    }
}
