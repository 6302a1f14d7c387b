/*
 * Only holds the Condition interface; the private constructor keeps the holder from being
 * instantiated.
 */
package condition;

/**
 * Holder of the condition type: something that is either met or not.
 */
public final class Conditions {
    private Conditions() {
    }

    public interface Condition {
        boolean isMet();
    }
}
