/*
 * Status contract: implementers report whether a result is ready or failed.
 */
package app.lifecycle;

public interface ResultState<R> {
    boolean isReady();

    boolean isFailed();
}
