/*
 * Callable that looks up the currently active network through ConnectivityManager, using the
 * application context. It returns null when no network is active.
 */
package app.weldedex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Callable;

public final class ActiveNetworkInfoCallable implements Callable<NetworkInfo> {

   public final  Context context;

   public ActiveNetworkInfoCallable(Context context) {
      this.context = context;
   }

   public NetworkInfo call() {
      return ((ConnectivityManager)this.context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
   }
}
