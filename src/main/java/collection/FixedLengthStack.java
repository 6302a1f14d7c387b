/*
 * Keeps up to three elements in a ring buffer. startIndex marks the oldest slot and index the
 * newest; both are -1 while empty. size derives the count from the two indices, and get maps a
 * logical position onto its slot once the ring has wrapped.
 */
package collection;

import java.util.Arrays;

public final class FixedLengthStack<E> {
    public E[] data = (E[]) new Object[3];
    public int startIndex = -1;
    public int index = -1;

    public final E get(int position) {
        // Positions 3 and above throw IllegalArgumentException.
        if (position >= 3) {
            throw new IllegalArgumentException("max is--3--index is-->" + this.index);
        }

        int actualIndex = position;

        // Once the buffer has wrapped, map the logical position onto the ring
        if (!(this.startIndex == 0 || this.index == 2)) {
            // Example: index 0 and startIndex 1 give offset 2, so positions 0 and 1 read slots 1
            // and 2, and position 2 wraps to slot 0.
            int offset = 3 - (this.index + 1);
            actualIndex = (3 - offset) + position;

            if (actualIndex >= 3) {
                actualIndex = position - offset;
            }
        }

        return this.data[actualIndex];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FixedLengthStack{mData=");
        Object[] objArr = this.data;
        sb.append(Arrays.toString(objArr));
        sb.append("--Size-->");
        sb.append(size());
        sb.append("--mIndex-->");
        sb.append(this.index);
        sb.append("--mStartIndex-->");
        sb.append(this.startIndex);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Examples: start 0 and index 1 give 2; start 2 and index 1 give 3 (full); start 2 and index 0
     * give (3 - 2) + 1 = 2.
     */
    public final int size() {
        int startIndex = this.startIndex;

        if (startIndex == -1) {
            return 0;
        }

        if (startIndex == 0) {
            return this.index + 1;
        }

        int index = this.index;
        if (index == startIndex - 1) {
            return 3;
        }

        int 结果 = index > startIndex ? (index - startIndex) + 1 :
                (index == startIndex ? 1 : (3 - startIndex) + (index + 1));
        return 结果;
    }
}
