package com.oblalio.masters.module.recover;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable pair. equals and hashCode both use schedule and count, so (3, 10) equals another (3,
 * 10).
 */
public final class ProgressState {
    public final int schedule;
    public final int count;

    @Override @NotNull public  String toString() {
        return "RecoverState(schedule=" + this.schedule + ", count=" + this.count + ')';
    }

    public ProgressState() {
        // The default state is schedule 0 and count 0.
        this(0, 0);
    }

    public ProgressState(int schedule, int count) {
        this.schedule = schedule;
        this.count = count;
    }

    @Override public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressState)) return false;
        ProgressState that = (ProgressState) other;

        if (!(this.schedule == that.schedule)) return false;
        return this.count == that.count;
    }

    @Override public int hashCode() {
        int result = this.schedule;
        // Example: (2, 5) hashes to 31 * 2 + 5 = 67.
        result = 31 * result + this.count;
        return result;
    }
}
