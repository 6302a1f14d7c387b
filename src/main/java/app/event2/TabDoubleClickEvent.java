/*
 * Immutable value event reporting a double click on the tab at a given position, where equals,
 * hashCode and toString all derive from that one int, so instances can serve as map keys.
 */
package app.event2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabDoubleClickEvent {
   public final int tabPosition;

   public TabDoubleClickEvent(int tabPosition) {
      this.tabPosition = tabPosition;
   }

   @Override
   @NotNull
   public final String toString() {
      // Position 2 gives TabDoubleClickEvent(tabPosition=2).
      return "TabDoubleClickEvent(tabPosition=" + this.tabPosition + ")";
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.tabPosition);
   }

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this != o) {
         if (o instanceof TabDoubleClickEvent) {
            TabDoubleClickEvent other = (TabDoubleClickEvent)o;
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
