package app.device;

/**
 * Marks a class that serves device data (ids, keys); it declares no members of its own.
 */
public interface DeviceComponent {
}
