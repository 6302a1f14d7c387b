/*
 * Holds one process-wide mutable header map whose single "Authorization" entry starts mapped to
 * null.
 */
package app.http;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthHeaders {

    @NotNull
    public static final Map<String, Object> authHeaders =
            MapsKt.mutableMapOf(
                    TuplesKt.to("Authorization", null)
            );
}
