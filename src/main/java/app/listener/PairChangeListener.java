/*
 * Callback interface that receives two non-null views and an untyped data object when a pair
 * changes.
 */
package app.listener;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface PairChangeListener<T> {
    void onPairChanged(@NotNull View view1, @NotNull View view2, Object data);
}
