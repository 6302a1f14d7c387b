/*
 * Plain mutable holder for client and device identity strings, a token and extra string pairs.
 */
package model.config;

import java.util.Map;

final public class ConfigInfo {
    public String userId;

    public String clientId;
    public String deviceId;

    public String packageName;

    public String clientVersion;

    public String token;

    public Map<String, String> extras;
}
