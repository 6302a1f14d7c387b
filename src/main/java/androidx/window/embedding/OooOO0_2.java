/*
 * A Runnable whose action a fixed integer picks, and which holds a target object and a list
 * captured at construction.
 */
package androidx.window.embedding;

import com.welsalia.common.databinding.ActivityHttpLogBinding;
import com.welsalia.common.module.mine.httplog.HttpLogActivity;

import java.util.ArrayList;
import java.util.List;

public final class OooOO0_2 implements Runnable {
    public final int o00O0O;
    public final Object o00Ooo;
    public final List o00Oo0;

    /**
     * The target must match the chosen case, because run casts it without checking.
     */
    public OooOO0_2(ArrayList arrayList, int i, Object obj) {
        this.o00O0O = i;
        this.o00Ooo = obj;
        this.o00Oo0 = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.o00O0O) {
            // Hands the captured list to the split-listener wrapper.
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.OooO00o((ExtensionEmbeddingBackend.SplitListenerWrapper) this.o00Ooo, this.o00Oo0);
                return;
            // With an empty list, the scroll index passed is -1.
            default:
                // scroll the log list to its last entry
                HttpLogActivity httpLogActivity = (HttpLogActivity) this.o00Ooo;
                ((ActivityHttpLogBinding) httpLogActivity.getViewBinding()).sticky.scrollToPosition(this.o00Oo0.size() - 1, false, false);
                return;
        }
    }
}
