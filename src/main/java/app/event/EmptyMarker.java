/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.event;

public final class EmptyMarker {
}
