package listener;

/**
 * Marks a listener of a permission request's host; it declares no members of its own.
 */
public interface FlagListener {
}
