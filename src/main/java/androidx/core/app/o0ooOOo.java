/*
 * Registers a broadcast receiver on a context with a permission, a handler and the fixed flag
 * value 2, and returns any matching sticky intent or null.
 */
package androidx.core.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.bytedance.pangle.receiver.a;

public final class o0ooOOo {
    public static Intent OooO0O0(Context context, a receiver, IntentFilter intentFilter, String str, Handler handler) {
        return context.registerReceiver(receiver, intentFilter, str, handler, 2);
    }
}
