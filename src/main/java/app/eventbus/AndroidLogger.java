/*
 * Sends EventBus log messages to Android's Log, turning java.util.logging levels into Android
 * priorities. Messages at Level.OFF are dropped.
 */
package app.eventbus;

import android.util.Log;

import java.util.logging.Level;

import app.util3.StringUtils;
import org.greenrobot.eventbus.Logger;

public final class AndroidLogger implements Logger {

   /**
    * True only when the static initializer could load android.util.Log.
    */
   public static final boolean available;


   public final void log(Level level, String msg, Throwable t)
   {
      if(level != Level.OFF) {
         // Appends the throwable's stack trace text after the message and a newline, so both go
         // out as one log entry.
         String throwableMsg = StringUtils.concatToBuilder(msg, "\n").append(Log.getStackTraceString(t)).toString();
         Log.println(toAndroidPriority(level), "EventBus",throwableMsg );
      }
   }

   public final void log(Level level, String msg) {
      if(level != Level.OFF) {
         Log.println(toAndroidPriority(level), "EventBus", msg);
      }
   }

   // Maps java.util.logging levels to android.util.Log priorities (VERBOSE..ERROR)
   public static int toAndroidPriority(Level level) {
      // Thresholds follow the standard Level values. WARNING (900) gives 5 (WARN). INFO (800)
      // gives 4. FINE (500) gives 3 (DEBUG). FINER (400) and below give 2 (VERBOSE). SEVERE (1000)
      // and above give 6 (ERROR).
      int var1 = level.intValue();
      int var2;
      if(var1 < 800) {
         var2 = 3;
         if(var1 < 500) {
            var2 = 2;
         }
      } else if(var1 < 900) {
         var2 = 4;
      } else if(var1 < 1000) {
         var2 = 5;
      } else {
         var2 = 6;
      }

      return var2;
   }

   static {
      boolean bl=false;
      try{
         Class.forName("android.util.Log");
         bl = true;
      }
      catch(ClassNotFoundException e){

      }finally {
         available = bl;
      }
   }
}
