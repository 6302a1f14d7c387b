/*
 * Callable that asks the Alipay security SDK for a token, passing the tid and utdid as parameters.
 * It blocks the calling thread while TokenResultListener waits for the SDK callback, then returns
 * whatever token was stored.
 */
package app.weldedex;

import app.idservice.ClassLoaders;
import app.stat.StatHelper;

import android.content.Context;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.tracking.Tracker;

public final class WeldedexSdkTokenCallable implements Callable<String> {

    public final Context context;
    public final Tracker tracker;
    public final String tid;
    public final String utdid;

    public WeldedexSdkTokenCallable(Context context, Tracker tracker, String tid, String utdid) {
        this.tid = tid;
        this.utdid = utdid;
        this.context = context;
        this.tracker = tracker;
    }

    public String call() {
        Tracker tracker = this.tracker;
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", this.tid);
        params.put("utdid", this.utdid);
        // Starts as "", so a timeout or exception before the callback returns "". A callback with
        // a null apdidToken leaves null here instead.
        String[] tokenHolder = new String[]{""};
        try {
            APSecuritySdk apSecuritySdk = APSecuritySdk.getInstance(this.context);
            ConditionVariable conditionVariable = new ConditionVariable();
            TokenResultListener tokenResultListener = new TokenResultListener(tokenHolder, conditionVariable);
            apSecuritySdk.initToken(0, params, tokenResultListener);
            // Wait up to 3 seconds for the SDK callback
            conditionVariable.block(3000L);
        } catch (Throwable e) {
            ClassLoaders.logThrowable(e);
            StatHelper.logEvent(tracker, "third", "GetWeldedexEx", e.getClass().getName());
        }
        String token = tokenHolder[0];
        // TextUtils.isEmpty treats both null and "" as empty. Either case is reported as
        // "GetWeldedexNull", but the token is still returned unchanged.
        if (TextUtils.isEmpty(token)) {
            StatHelper.logEvent(tracker, "third", "GetWeldedexNull", "missing token");
        }
        return token;
    }
}
