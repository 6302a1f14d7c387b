/*
 * Only public fields, with no methods or checks: callers read and write them directly, and success
 * starts as false like any Java boolean.
 */
package model.config;

/**
 * Plain holder for a data report's answer, filled by DataReporter.submitReport. Every field may be
 * null until it is assigned.
 */
final public class ConfigResult {
    public boolean success;
    public String resultCode;

    public String weldedex;
    public String weldedexToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String umidToken;

    public String drmSwitchFirst;
    public String drmSwitchThird;
    public String apseDegrade;
}
