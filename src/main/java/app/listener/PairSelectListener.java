/*
 * Callback interface that receives two non-null views and data of type T when a pair is selected.
 */
package app.listener;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface PairSelectListener<T> {
    void onPairSelected(@NotNull View view1, @NotNull View view2, T data);
}
