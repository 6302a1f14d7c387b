/*
 * Reads the id through reflection, so the code runs even on devices that lack the class. Any
 * failure along the way yields null.
 */
package app.idservice;

import android.content.Context;

import app.identifier.IdProvider;

import java.lang.reflect.Method;

/**
 * Xiaomi-family devices (xiaomi, redmi, meitu, blackshark): the system's
 * com.android.id.impl.IdProviderImpl answers getOAID(Context). On a device without that class the
 * id is null.
 */
public final class AdCallbackHolder implements IdProvider {
    @Override
    public final String getOaid(Context context) {
        try {
            Class<?> impl = Class.forName("com.android.id.impl.IdProviderImpl");
            Method getOaid = impl.getMethod("getOAID", Context.class);
            // Makes a new instance on every call through its no-argument constructor; a result
            // that is not a string is converted with toString.
            Object id = getOaid.invoke(impl.newInstance(), context);
            return id != null ? id.toString() : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
