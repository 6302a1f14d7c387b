/*
 * Callback interface receiving one boolean enabled state through onToggled.
 */
package app.listener2;

public interface ToggleListener {

    void onToggled(boolean enabled);
}
