/*
 * Rewinds a seekable channel so that the next read or write starts at byte zero.
 */
package androidx.core.location;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;

public final class OooO0OO {
    public static void OooO0Oo(SeekableByteChannel seekableByteChannel) throws IOException {
        seekableByteChannel.position(0L);
    }
}
