package app.lifecycle;

/**
 * Base of a scanner's option set; the type argument is the subclass itself.
 */
public abstract class ScannerAction<T extends ScannerAction<T>> {
}
