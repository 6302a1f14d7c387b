/*
 * Holds the process-wide Application in a static field and hands it out as a Context or as its
 * Resources, so the field must be assigned before either getter is called.
 */
package app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.Stack;

public final class AppContext {
   public static Application application;
   public static final boolean initialized;

   static {
      // Created during class initialisation; the instances are not kept.
      new Stack<>();
      new Handler(Looper.getMainLooper());
      initialized = true;
   }

   public static Context getContext() {
      Application app = application;
      // An unassigned field throws an error asking for initialisation first, rather than returning
      // null.
      if (app == null) {
         throw new ExceptionInInitializerError("请先在全局Application中调用 XUtil.init() 初始化！");
      }
      return app;
   }

   public static Resources getResources() {
      return getContext().getResources();
   }
}
