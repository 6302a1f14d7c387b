// Stand-in for the Alipay SDK's statistics uploader, which the served alipaysdk-android keeps only under
// obfuscated names and which posts to Alipay's servers: sends one stat body; a non-null answer means delivered.
package transport;

import android.content.Context;

import app.tracking.Tracker;

public interface StatTransport {
    String send(Context context, Tracker tracker, String statBody) throws Exception;
}
