// Stand-in for the Alipay SDK's H5 pay/auth helper state, which the served alipaysdk-android keeps only
// under an obfuscated name: the activity the call runs from, its business context and the result status a
// callback wrote. UiCallback is what the pay and auth tasks implement to be told about loading.
package app.pay.support;

import android.app.Activity;

import app.tracking.Tracker;

public final class UiCallbacks {
    public Activity activity;
    public Tracker tracker;
    public String resultStatus;

    public interface UiCallback {
        void onStart();

        void dismissLoading();
    }
}
