package flag;

/**
 * Marks a listener of an on/off flag; the flag's callback comes from ToggleListener.
 */
public interface FlagListener {
}
