/*
 * Final options type binding ScannerAction's type parameter to itself.
 */
package app.lifecycle;

public final class ScannerOptions extends ScannerAction<ScannerOptions> {
}
