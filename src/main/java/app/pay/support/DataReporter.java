/*
 * Sends device and configuration data to a report service and parses the reply into a
 * ConfigResult. It also uploads compressed log text and offers a three-second throttle check. The
 * services come from the static container, which must be set before either instance method is
 * called.
 */
package app.pay.support;

import app.peldelor.MiscUtils;

import app.report.ReportTask;
import app.report.ServiceContainer;

import model.config.ConfigInfo;
import model.config.ConfigResult;

import model.marker.Marker;

import android.os.SystemClock;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataReporter implements Marker {
    public static long lastCallTime = -1L;
    public static DataReporter instance;
    public static ServiceContainer container;

    public final ConfigResult submitReport(ConfigInfo info) throws InterruptedException {
        DataReportRequest request = new DataReportRequest();
        request.os = info.clientId;
        request.rpcVersion = info.userId;
        request.bizType = "1";
        HashMap bizData = new HashMap();
        request.bizData = bizData;
        bizData.put("weldedex", info.clientVersion);
        request.bizData.put("weldedexToken", info.token);
        request.bizData.put("umidToken", info.deviceId);
        request.bizData.put("dynamicKey", info.packageName);
        request.deviceData = info.extras;
        // The request runs on a new thread through ReportTask. This thread polls the shared static
        // lastResult, which is cleared first so that a value from an earlier call is not taken as
        // this reply.
        ServiceContainer serviceContainer = container;
        DataReportService service = serviceContainer.dataReportService;
        DataReportResult result;
        if (service != null) {
            ServiceContainer.lastResult = null;
            (new Thread(new ReportTask(serviceContainer, request))).start();

            // Poll for the result of the background report, for at most 300 seconds
            int remaining;
            // Each pass sleeps 50 ms, so the loop runs at most 6001 times before giving up and
            // reading whatever lastResult holds.
            for(remaining = 300000; ServiceContainer.lastResult == null && remaining >= 0; remaining -= 50) {
                Thread.sleep(50L);
            }
        }

        result = ServiceContainer.lastResult;
        ConfigResult configResult = null;
        // A null result, from a timeout or a failed request, makes this method return null.
        if (result != null) {
            ConfigResult parsed = new ConfigResult();
            parsed.success = result.success;
            parsed.resultCode = result.resultCode;
            Map resultData = result.resultData;
            if (resultData != null) {
                parsed.weldedex = (String)resultData.get("weldedex");
                parsed.weldedexToken = (String)result.resultData.get("weldedexToken");
                parsed.dynamicKey = (String)result.resultData.get("dynamicKey");
                parsed.timeInterval = (String)result.resultData.get("timeInterval");
                parsed.webrtcUrl = (String)result.resultData.get("webrtcUrl");
                parsed.umidToken = "";
                // Only the first and third characters are kept. For example, "1x0" gives
                // drmSwitchFirst "1" and drmSwitchThird "0", while a two-character value sets only
                // the first.
                String drmSwitch = (String)result.resultData.get("drmSwitch");
                if (MiscUtils.isNotBlank(drmSwitch)) {
                    if (drmSwitch.length() > 0) {
                        StringBuilder first = new StringBuilder();
                        first.append("");
                        first.append(drmSwitch.charAt(0));
                        parsed.drmSwitchFirst = first.toString();
                    }

                    if (drmSwitch.length() >= 3) {
                        StringBuilder third = new StringBuilder();
                        third.append("");
                        third.append(drmSwitch.charAt(2));
                        parsed.drmSwitchThird = third.toString();
                    }
                }

                // When the key is absent, apseDegrade keeps its default value instead of being set
                // to null.
                if (result.resultData.containsKey("apse_degrade")) {
                    parsed.apseDegrade = (String)result.resultData.get("apse_degrade");
                }
            }

            configResult = parsed;
        }

        return configResult;
    }

    public final boolean sendLog(String log) throws JSONException {
        ServiceContainer serviceContainer = container;
        // Calling getClass throws NullPointerException when the container has not been set.
        serviceContainer.getClass();
        boolean success;
        String response;
        if (MiscUtils.isBlank(log)) {
            success = false;
        } else {
            BugTrackMessageService service = serviceContainer.bugTrackService;
            if (service == null) {
                success = false;
            } else {
                response = null;

                // The log is gzipped and Base64-encoded before upload. Any exception from the
                // service leaves response null, which makes the method return false.
                try {
                    response = service.logCollect(MiscUtils.gzipBase64(log));
                } catch (Throwable e) {
                }

                if (MiscUtils.isBlank(response)) {
                    success = false;
                } else {
                    // If the JSON has no "success" key, get throws JSONException. If the value is
                    // not a boolean, the cast fails.
                    success = (Boolean)(new JSONObject(response)).get("success");
                }
            }
        }

        return success;
    }

    // Returns true when called again within 3 seconds of the last accepted call
    public static boolean isThrottled() {
        synchronized(DataReporter.class) {
            long now = SystemClock.elapsedRealtime();
            boolean throttled;
            // Example: after a call accepted at 10000 ms, a call at 12000 ms is throttled and
            // leaves lastCallTime unchanged. A call at 13000 ms is accepted. Because the initial
            // value is -1, the first call passes unless uptime is under about 3 seconds.
            if (now - lastCallTime < 3000L) {
                throttled = true;
            } else {
                lastCallTime = now;
                throttled = false;
            }

            return throttled;
        }
    }
}
