/*
 * Abstract InputStream subclass adding no members; subclasses still implement read().
 */
package stream;

import java.io.InputStream;

public abstract class InputStreamBase extends InputStream {
}
