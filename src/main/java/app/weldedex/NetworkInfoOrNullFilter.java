/*
 * Accepts a NetworkInfo or null as a valid call result.
 */
package app.weldedex;

import android.net.NetworkInfo;

public final class NetworkInfoOrNullFilter implements TimedCache.ResultValidator<Object, Boolean> {

   public final Boolean test(Object callResult) {
      return callResult instanceof NetworkInfo || callResult == null;
   }
}
