// Stand-in for the Alipay SDK's per-call business context, which the served alipaysdk-android keeps only
// under an obfuscated name: the context the call runs in, whether its activity was created and launched,
// and the call's statistics record.
package app.tracking;

import android.content.Context;

import app.stat.StatLogger;

public final class Tracker {
    public Context context;
    public boolean created;
    public boolean launched;
    public final StatLogger statLogger = new StatLogger();
}
