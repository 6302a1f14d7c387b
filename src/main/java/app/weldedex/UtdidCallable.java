/*
 * Callable that reads the device UTDID from UtdidStore, creating the shared instance on first use.
 * It logs any failure through StatHelper.
 */
package app.weldedex;

import app.util4.StringUtils;
import app.utdid.UtdidInfo;
import app.utdid.UtdidStore;

import app.stat.StatHelper;

import android.content.Context;

import java.util.concurrent.Callable;

import app.tracking.Tracker;

public final class UtdidCallable implements Callable<String> {

   public final  Context context;
   public final Tracker tracker;

   public UtdidCallable(Context context, Tracker tracker) {
      this.context = context;
      this.tracker = tracker;
   }

   public String call() {
      try {
         Context var6 = this.context;
         UtdidInfo getUtdidFromSpHelper = UtdidStore.instance;
         UtdidInfo getUtdidFromSpHelper2;
         // Lazily create the shared UTDID info once a context is available
         synchronized(UtdidStore.class) {
            getUtdidFromSpHelper2 = UtdidStore.instance;
            if(getUtdidFromSpHelper2 == null) {
               if(var6 != null) {
                  getUtdidFromSpHelper2 = UtdidStore.load(var6);
                  UtdidStore.instance = getUtdidFromSpHelper2;
               } else {
                  getUtdidFromSpHelper2 = null;
               }
            }
         }

         // A missing instance, or an empty stored UTDID, yields the fixed all-'f' string instead
         // of an empty value.
         if(getUtdidFromSpHelper2 != null && !StringUtils.isEmpty(getUtdidFromSpHelper2.utdid)) {
            return getUtdidFromSpHelper2.utdid;
         } else {
            return "ffffffffffffffffffffffff";
         }

      }
      catch (Throwable throwable){
         // Any Throwable, including one from the load, is reported with its class name, and the
         // result is "".
         StatHelper.logEvent(this.tracker, "third", "GetUtdidEx", throwable.getClass().getName());
         return "";
      }
   }
}
