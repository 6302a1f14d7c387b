/*
 * Declares an empty final class with no fields or methods.
 */
package app.event2;

public final class TabEvent {}
