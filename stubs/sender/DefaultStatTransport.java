// Stand-in for the Alipay SDK's statistics uploader (served only under an obfuscated name, posting to
// Alipay's servers). Here no server is reached: the stat body goes to the device log, and the answer is
// the body logged.
package sender;

import android.content.Context;
import android.util.Log;

import app.tracking.Tracker;

import transport.StatTransport;

public class DefaultStatTransport implements StatTransport {
    @Override
    public String send(Context context, Tracker tracker, String statBody) {
        Log.i(getClass().getSimpleName(), statBody);
        return statBody;
    }
}
