/*
 * Turns a Base64-encoded image string into a drawable scaled for the activity's screen density,
 * and returns null on any failure.
 */
package app.pay.support;

import codec.Base64Utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayInputStream;

public final class BitmapLoader {
    public static BitmapDrawable decodeBitmap(String encoded, Activity activity) {
        ByteArrayInputStream stream = null;
        BitmapDrawable drawable;
        try {
            stream = new ByteArrayInputStream(Base64Utils.decode(encoded));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The source is treated as 480 dpi and scaled to the device's density. For example, a
            // 96-pixel-wide image on a 240 dpi screen decodes to 48 pixels.
            options.inDensity = 480;
            options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            drawable = new BitmapDrawable(activity.getResources(), bitmap);
        } catch (Throwable e) {
            drawable = null;
        } finally {
            // Close errors are ignored so that they cannot replace the result already computed.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable closeError) {
                }
            }

        }

        return drawable;
    }
}
