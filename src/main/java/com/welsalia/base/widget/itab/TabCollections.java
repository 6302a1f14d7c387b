/*
 * Holds a three-slot ring buffer whose indices are moved by the code that writes to it; size and
 * get only read them.
 */
package com.welsalia.base.widget.itab;

/** Small collections of the tab segment. */
public final class TabCollections {

    private TabCollections() {
    }

    /**
     * The last three entries, oldest first; the writer keeps firstIndex and lastIndex (-1 while
     * empty).
     */
    public static final class RingBuffer<T> {
        public final Object[] items = new Object[3];
        public int firstIndex = -1;
        public int lastIndex = -1;

        public int size() {
            if (firstIndex == -1) return 0;
            // Example with wrapping: firstIndex 2 and lastIndex 0 give 3 - 2 + 0 + 1 = 2 items,
            // and get(1) reads slot (2 + 1) % 3 = 0.
            return lastIndex >= firstIndex ? lastIndex - firstIndex + 1 : items.length - firstIndex + lastIndex + 1;
        }

        @SuppressWarnings("unchecked")
        public T get(int index) {
            return (T) items[(firstIndex + index) % items.length];
        }
    }
}
