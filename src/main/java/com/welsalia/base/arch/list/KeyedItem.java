/*
 * Contract for list items that expose a non-null key object.
 */
package com.welsalia.base.arch.list;

import org.jetbrains.annotations.NotNull;

public interface KeyedItem {
    @NotNull
    Object getKey();
}
