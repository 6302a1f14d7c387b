/*
 * Entry points for client identifiers and network state. Each method switches to the application
 * context and then calls TimedCache.fetch. Each call passes its own numeric key (2, 1 or 3), a
 * time amount with its unit, a result-type validator and a Callable that produces the value. The
 * other arguments are booleans, a second time amount, and an optional tracker.
 */
package app.weldedex;

import app.config.RuntimeConfig;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.tracking.Tracker;

public final class ClientInfoProvider {

   public static NetworkInfo fetchNetworkInfo(Context context) {
      ConcurrentHashMap dataCache = TimedCache.caches;
      Context ctx;
      // A null context is passed on as null instead of being dereferenced.
      if (null == context) {
         ctx = null;
      } else {
         ctx = context.getApplicationContext();
      }
      return TimedCache.fetch(2,
              10L,
              TimeUnit.SECONDS,
              new NetworkInfoOrNullFilter(),
              new ActiveNetworkInfoCallable(ctx),
              false,
              10L,
              TimeUnit.SECONDS,
              null,
              false);
   }

   /**
    * When RuntimeConfig has weldedexEnabled off, this returns "" at once without touching
    * TimedCache. Otherwise it uses key 1 with a one-day amount and a 200-millisecond second
    * amount, and is the only call passing true as the last argument.
    */
   public static String fetchWeldedex(Context context, Tracker tracker) {
      if (!RuntimeConfig.getInstance().weldedexEnabled) {
         return "";
      }
      ConcurrentHashMap uidTimedCaches = TimedCache.caches;
      Context ctx;
      if (null == context) {
         ctx = null;
      } else {
         ctx = context.getApplicationContext();
      }

      return TimedCache.fetch(1,
              1L,
              TimeUnit.DAYS,
              new StringOrNullFilter(),
              new CachedDeviceIdCallable(ctx),
              true,
              200L,
              TimeUnit.MILLISECONDS,
              tracker,
              true);
   }

   /**
    * Uses key 3 and UtdidCallable, which returns "" on failure and a fixed all-'f' string when no
    * UTDID is stored.
    */
   public static String fetchUtdid(Context context, Tracker tracker) {
      ConcurrentHashMap dataCache = TimedCache.caches;
      Context ctx;
      if (null == context) {
         ctx = null;
      } else {
         ctx = context.getApplicationContext();
      }

      return TimedCache.fetch(3,
              1L,
              TimeUnit.DAYS,
              new StringOrNullChecker(),
              new UtdidCallable(ctx, tracker),
              true,
              3L,
              TimeUnit.SECONDS,
              tracker,
              false);
   }
}
