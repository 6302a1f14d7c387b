/*
 * Turns a response body into T by first reading the whole JSON into plain maps, lists and values.
 * Only a top-level object with a "code" key is treated as the envelope; it is checked before its
 * data is adapted.
 */
package app.http;

import com.welsalia.base.net.exception.CommonResponse;
import com.welsalia.base.net.exception.RetrofitException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads the server's {code, msg, data} answer: code 200 gives data through the adapter, any other
 * code throws a RetrofitException carrying code and msg. A body without a code is read as is.
 */
final class MoshiResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final JsonAdapter<T> adapter;
    private final Moshi moshi;
    private final boolean lenient;

    MoshiResponseBodyConverter(JsonAdapter<T> adapter, Moshi moshi, boolean lenient) {
        this.adapter = adapter;
        this.moshi = moshi;
        this.lenient = lenient;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Try-with-resources closes the body on every path, including the thrown exception.
        try (ResponseBody body = value) {
            JsonReader reader = JsonReader.of(body.source());
            reader.setLenient(lenient);
            Object json = reader.readJsonValue();
            // An array, a primitive or an object without "code" is adapted whole, for example
            // [1,2] or {"name":"x"}.
            if (!(json instanceof Map) || !((Map<?, ?>) json).containsKey("code")) {
                return adapter.fromJsonValue(json);
            }
            CommonResponse common = moshi.adapter(CommonResponse.class).fromJsonValue(json);
            // A null envelope throws as well, and the exception is built with it as it is.
            if (common == null || common.getCode() != 200) {
                throw new RetrofitException(common);
            }
            // A missing "data" key hands null to the adapter, so the result depends on how that
            // adapter treats null.
            return adapter.fromJsonValue(((Map<?, ?>) json).get("data"));
        }
    }
}
