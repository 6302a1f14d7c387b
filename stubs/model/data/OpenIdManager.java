// Stand-in for Meizu's open id SDK helper (OpenIdHelper), which is not served. It asks the system for Meizu's id
// provider; where it is missing (any non-Meizu device) isSupported answers false and no id is read.
package model.data;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

public final class OpenIdManager {
    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    private static OpenIdManager instance;

    public SessionInfo session = new SessionInfo("oaid");
    private Boolean supported;

    public static synchronized OpenIdManager getInstance() {
        if (instance == null) {
            instance = new OpenIdManager();
        }
        return instance;
    }

    /** Looks the provider up once; force looks again. */
    public boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            ProviderInfo info = null;
            try {
                info = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
            } catch (Exception ignored) {
            }
            supported = info != null;
        }
        return supported;
    }

    /** Forgets the cached answer and the session's id. */
    public void initialize(Context context) {
        supported = null;
        session = new SessionInfo(session.name);
    }

    /** Reads the provider's row: value, code and expired (ms), each kept at its default when absent. */
    public static ValueData parseValue(Cursor cursor) {
        ValueData data = new ValueData();
        if (cursor != null && cursor.moveToFirst()) {
            int column = cursor.getColumnIndex("value");
            if (column >= 0) {
                data.value = cursor.getString(column);
            }
            column = cursor.getColumnIndex("code");
            if (column >= 0) {
                data.code = cursor.getInt(column);
            }
            column = cursor.getColumnIndex("expired");
            if (column >= 0) {
                data.expiredAt = cursor.getLong(column);
            }
        }
        return data;
    }
}
