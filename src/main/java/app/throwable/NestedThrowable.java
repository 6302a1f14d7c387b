/*
 * Contract for throwables that wrap another throwable and expose their superclass printing and
 * toString behaviour separately.
 */
package app.throwable;

import java.io.PrintStream;
import java.io.PrintWriter;

public interface NestedThrowable {

   void superPrintStackTrace(PrintStream stream);

   void superPrintStackTrace(PrintWriter writer);

   Throwable getNested();

   String superToString();

   final class LineSeparator {

      /**
       * The platform line separator, read once from the system property.
       */
      public static final String lineSeparator = System.getProperty("line.separator");
   }
}
