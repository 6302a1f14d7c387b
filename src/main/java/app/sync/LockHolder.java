/*
 * Holds one shared Object for code to synchronise on.
 */
package app.sync;

import org.jetbrains.annotations.NotNull;

public final class LockHolder {
   @NotNull
   public static final Object object = new Object();
}
