/*
 * Contract for objects that expose a value, which may be null.
 */
package com.welsalia.base.arch.list;

import org.jetbrains.annotations.Nullable;

public interface ValueHolder<T> {
    @Nullable
    Object getValue();
}
