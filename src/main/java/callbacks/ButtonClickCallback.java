/*
 * Adapts an OnButtonClickListener to a Kotlin no-argument function: each invoke call passes the
 * fixed argument 3 to the listener and returns its Unit result.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickCallback implements Function0 {
    public final OnButtonClickListener callback;

    public ButtonClickCallback(OnButtonClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return this.callback.onCallback(3);
    }

    public interface OnButtonClickListener {
        Unit onCallback(int i);
    }
}
