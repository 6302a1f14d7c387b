/*
 * Holds RPC client proxies for the bug-track and data-report services, both built from one config
 * that is given the domain. The static instance is the shared container set up by
 * PluginHost.getInstance, and lastResult is written by ReportTask.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ServiceContainer {
    public static ServiceContainer instance;
    public static DataReportResult lastResult;
    public DataReportService dataReportService;
    public BugTrackMessageService bugTrackService;

    public ServiceContainer(Context ctx, String domain) {
        this.bugTrackService = null;
        this.dataReportService = null;
        // Both services are created from this same rpcConfig after the domain is passed to it.
        aa rpcConfig = new aa();
        rpcConfig.a(domain);
        h clientFactory = new h(ctx);

        this.bugTrackService = clientFactory.a(BugTrackMessageService.class, rpcConfig);
        this.dataReportService = clientFactory.a(DataReportService.class, rpcConfig);
    }
}
