/*
 * Holds a scan's position as two ints fixed at construction, with a readable toString for logs.
 * Because equality and hash come only from the two fields, instances work as values and as keys in
 * hash maps and sets.
 */
package com.oblalio.masters.module.recover;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable pair. equals and hashCode both use progress and count, so (3, 10) equals another (3,
 * 10).
 */
public final class ScanProgress {
    public final int progress;
    public final int count;

    @Override @NotNull public  String toString() {
        return "ScanProgress(progress=" + this.progress + ", count=" + this.count + ')';
    }

    public ScanProgress() {
        // The default state is progress 0 and count 0.
        this(0, 0);
    }

    public ScanProgress(int progress, int count) {
        this.progress = progress;
        this.count = count;
    }

    @Override public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanProgress)) return false;
        ScanProgress that = (ScanProgress) other;

        // Progress is compared first, and a mismatch there returns false without reading count.
        if (!(this.progress == that.progress)) return false;
        return this.count == that.count;
    }

    @Override public int hashCode() {
        int result = this.progress;
        // Example: (2, 5) hashes to 31 * 2 + 5 = 67.
        result = 31 * result + this.count;
        return result;
    }
}
