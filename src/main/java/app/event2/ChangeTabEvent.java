/*
 * Immutable value event carrying a tab position, with equality, hash and text form all derived
 * from that single int.
 */
package app.event2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeTabEvent {
   public final int tabPosition;

   /**
    * The only constructor fixes tabPosition at 0, so every instance equals every other one.
    */
   public ChangeTabEvent() {
      this.tabPosition = 0;
   }

   @Override
   @NotNull
   public final String toString() {
      return "ChangeTabEvent(tabPosition=" + this.tabPosition + ")";
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.tabPosition);
   }

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this != o) {
         if (o instanceof ChangeTabEvent) {
            ChangeTabEvent other = (ChangeTabEvent)o;
            if (this.tabPosition == other.tabPosition) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
