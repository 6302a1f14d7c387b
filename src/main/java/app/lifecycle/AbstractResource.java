/*
 * Deprecated abstract base implementing ResultState, adding no members of its own.
 */
package app.lifecycle;

@Deprecated
public abstract class AbstractResource<ResourceT> implements ResultState<ResourceT> {
}
