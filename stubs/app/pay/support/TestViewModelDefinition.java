// Stand-in for the Alipay SDK's app-exception notice (served only under an obfuscated name): tells the app,
// by a broadcast to its own package, that the SDK failed to start an activity, and records it.
package app.pay.support;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.stat.StatHelper;
import app.tracking.Tracker;

public final class TestViewModelDefinition {
    private TestViewModelDefinition() {
    }

    public static void reportStartFailure(Activity activity, Tracker tracker, String exName) {
        if (activity == null || TextUtils.isEmpty(exName)) {
            return;
        }
        Intent intent = new Intent("android.app.intent.action.APP_EXCEPTION_OCCUR");
        intent.putExtra("bizType", "alipaySdk");
        intent.putExtra("exName", exName);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
        StatHelper.logInfo(tracker, "biz", "AppNotify", "alipaySdk|" + exName);
    }
}
