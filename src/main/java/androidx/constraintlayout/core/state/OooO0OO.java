/*
 * Holds three small adapters: one reads a character at an index and passes it to a Kotlin
 * function, one maps a database to its maximum size, and one forwards interpolation to Transition.
 */
package androidx.constraintlayout.core.state;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class OooO0OO implements Interpolator, Function {
    public static Object OooO00o(CharSequence charSequence, int i, Function1 function1) {
        return function1.invoke(charSequence.charAt(i));
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getMaximumSize();
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.OooO0Oo(f);
    }
}
