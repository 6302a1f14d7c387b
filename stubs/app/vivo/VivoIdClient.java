// Stand-in for vivo's identifier id SDK client (IdentifierIdClient), which is not served. It reads the ids vivo's
// system content provider publishes; on a device without it, isSupported stays false and no id is read.
package app.vivo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

public final class VivoIdClient {
    public static Context context;
    public static boolean isSupported;
    public static String oaid;
    public static VivoIdObserver oaidObserver;
    public static VivoIdClient instance;

    private VivoIdClient() {
    }

    public static synchronized VivoIdClient getInstance(Context ctx) {
        if (instance == null) {
            context = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
            isSupported = "1".equals(systemProperty("persist.sys.identifierid.supported", "0"));
            instance = new VivoIdClient();
        }
        return instance;
    }

    /** Type 0 reads the OAID (the only type asked for); pkg is unused for it. Leaves oaid unchanged when nothing is read. */
    public static void queryId(int type, String pkg) {
        if (type != 0 || context == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                if (column >= 0) {
                    oaid = cursor.getString(column);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    static String systemProperty(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
