/*
 * Reads frame metric 7 from a FrameMetrics object, and moves a seekable channel to an absolute
 * byte position.
 */
package androidx.core.app;

import android.view.FrameMetrics;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;

public final class Oooo000_2 {
    public static long OooO00o(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(7);
    }

    public static void OooO0oO(SeekableByteChannel seekableByteChannel, long position) throws IOException {
        seekableByteChannel.position(position);
    }
}
