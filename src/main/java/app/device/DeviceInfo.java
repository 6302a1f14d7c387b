/*
 * Describes a device by its Android ID, its subscriber ID and whether it is running in the
 * background.
 */
package app.device;

public interface DeviceInfo {
    String getAndroidId();

    boolean isBackgroundRunning();

    String getSubscriberId();
}
