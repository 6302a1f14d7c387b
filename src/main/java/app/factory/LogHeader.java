/*
 * Builds one comma-separated line made of the current time as yyyyMMddHHmmssSSS, appKey, userId,
 * two fixed SDK name and version constants, then deviceId, sessionId and traceId.
 */
package app.factory;

import app.peldelor.MiscUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 以时间戳开头、逗号分隔的SDK信息行
 */

public final class LogHeader {
    public final String appKey;
    public final String userId;
    public final String deviceId;
    public final String sessionId;
    public final String traceId;

    public LogHeader(String appKey, String userId, String deviceId, String sessionId, String traceId) {
        this.appKey = appKey;
        this.userId = userId;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.traceId = traceId;
    }

    @Override
    public final String toString() {
        // The timestamp is taken each time toString runs, not when the header is constructed.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sb = new StringBuffer(df.format(Calendar.getInstance().getTime()))
                .append("," + appKey)
                .append("," + userId)
                // APPSecuritySDK-ALIPAYSDK
                .append(",APPSecuritySDK-ALIPAYSDK")
                // 3.4.0.202311031119
                .append(",3.4.0.202311031119")
                // 以下三项超过20个字符时只保留前20个
                .append("," + (!MiscUtils.isBlank(deviceId) &&
                        deviceId.length() >= 20 ? deviceId.substring(0, 20) : deviceId))
                .append("," + (!MiscUtils.isBlank(sessionId) &&
                        sessionId.length() >= 20 ? sessionId.substring(0, 20) : sessionId))
                .append("," + (!MiscUtils.isBlank(traceId) &&
                        traceId.length() >= 20 ? traceId.substring(0, 20) : traceId));
        return sb.toString();
    }
}
