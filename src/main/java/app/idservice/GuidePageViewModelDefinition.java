/*
 * Asks a system content provider for the id through a call, and releases the client on every path.
 */
package app.idservice;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.identifier.IdProvider;

/**
 * Nubia devices: the content provider cn.nubia.identity answers the call "getOAID" with a bundle
 * whose "code" is 0 on success and whose "id" is the OAID. Without the provider, or on any other
 * code, the id is null.
 */
public final class GuidePageViewModelDefinition implements IdProvider {
    @Override
    public final String getOaid(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        // Returns null when no such provider is installed, before any call is made.
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
        if (client == null) {
            return null;
        }
        try {
            Bundle bundle = client.call("getOAID", null, null);
            // A missing code reads as -1, so only an explicit 0 counts as success. A successful
            // bundle without "id" still returns null.
            if (bundle != null && bundle.getInt("code", -1) == 0) {
                return bundle.getString("id");
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs after the returns as well, so the client is released on success, on a failed
            // code and on an exception.
            client.release();
        }
    }
}
