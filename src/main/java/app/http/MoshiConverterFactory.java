/*
 * Supplies Retrofit with Moshi-based request and response converters. For each call it collects
 * the annotations meta-annotated with JsonQualifier, asks Moshi for a matching adapter and wraps
 * it; response converters also carry the shared Moshi and whether the method bears JsonLenient.
 * The only constructor sets every adapter flag to false, so the nullSafe, failOnUnknown and
 * lenient branches are never taken.
 */
package app.http;

import com.welsalia.base.net.convert.MoshiRequestBodyConverter;
import com.welsalia.base.net.convert.JsonLenient;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {
    public final boolean failOnUnknown;
    public final boolean lenient;
    public final Moshi moshi;
    public final boolean nullSafe;


    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.nullSafe = false;
        this.failOnUnknown = false;
        this.lenient = false;
    }



    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
                                       Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Set<? extends Annotation> jsonQualifiers = jsonQualifiers(annotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, jsonQualifiers, null);
        if (nullSafe) adapter = adapter.nullSafe();
        if (failOnUnknown) adapter = adapter.failOnUnknown();
        if (lenient) adapter = adapter.lenient();
        return new MoshiRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                             Annotation[] annotations, Retrofit retrofit) {
        // Qualifiers come from the method annotations here, so a qualified return type gets its
        // matching adapter.
        Set<? extends Annotation> qualifiers = jsonQualifiers(annotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, qualifiers, null);
        if (nullSafe) adapter = adapter.nullSafe();

            if (failOnUnknown) adapter = adapter.failOnUnknown();
        if (lenient) adapter = adapter.lenient();

        // 检查标注是否有 @lenient 标注
        boolean isLenient = false;
        // The search stops at the first JsonLenient; this flag is passed separately from the
        // adapter's own lenient setting.
        for (Annotation annotation : annotations) {
            if (annotation instanceof JsonLenient) {
                isLenient = true;
                break;
            }
        }

        return new MoshiResponseBodyConverter<>(adapter, moshi, isLenient);
    }

    /**
     * Collects qualifier annotations in declaration order; the set is created lazily, so calls
     * with none return the empty set.
     */
    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        // Both results are read-only, so callers cannot modify them.
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }
}
