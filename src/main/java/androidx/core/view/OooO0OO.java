/*
 * Sets the link URI on a ContentInfo builder while it is being assembled.
 */
package androidx.core.view;

import android.net.Uri;
import android.view.ContentInfo;

public final class OooO0OO {
    public static void OooO00o(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
