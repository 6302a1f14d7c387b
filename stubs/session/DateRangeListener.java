// Stand-in for the Alipay SDK's global context (served only under an obfuscated name): the application
// context the SDK runs in, and the device id it reports, read through ClientInfoProvider's cached UTDID
// fetch as the SDK's own global context does.
package session;

import android.content.Context;

import app.weldedex.ClientInfoProvider;

public final class DateRangeListener {
    private static DateRangeListener instance;

    public Context context;

    public static synchronized DateRangeListener getInstance() {
        if (instance == null) {
            instance = new DateRangeListener();
        }
        return instance;
    }

    public String getWeldedex() {
        return ClientInfoProvider.fetchUtdid(context, null);
    }
}
