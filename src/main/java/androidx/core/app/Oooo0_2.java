/*
 * Reads frame metric 6 from a FrameMetrics object, and reads the first locale of a LocaleList.
 */
package androidx.core.app;

import android.os.LocaleList;
import android.view.FrameMetrics;

import java.util.Locale;

public final class Oooo0_2 {
    public static long OooO0O0(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(6);
    }

    public static Locale OooO0Oo(LocaleList localeList) {
        return localeList.get(0);
    }
}
