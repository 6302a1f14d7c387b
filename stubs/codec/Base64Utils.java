// Stand-in for the Alipay SDK's Base64 codec (not served), as BitmapLoader calls it: decode gives
// the bytes of standard Base64 text (android.util.Base64).
package codec;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
