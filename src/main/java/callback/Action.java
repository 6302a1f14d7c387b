/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package callback;

public interface Action {
    void run();
}
