/*
 * Empty interface with no methods; implementing it adds nothing but the type.
 */
package model.marker;

public interface Marker {
}
