/*
 * Abstract OutputStream subclass adding no members; subclasses still implement write(int).
 */
package stream;

import java.io.OutputStream;

public abstract class OutputStreamBase extends OutputStream {
}
