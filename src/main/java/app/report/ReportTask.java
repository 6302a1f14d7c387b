/*
 * Runnable that sends one DataReportRequest through the container's report service and stores the
 * outcome in the static ServiceContainer.lastResult. A throwable from the call is turned into a
 * failed DataReportResult whose resultCode holds a fixed prefix plus the full stack trace, so
 * readers of lastResult see a failure result instead of an exception.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ReportTask implements Runnable {
    public final DataReportRequest request;
    public final ServiceContainer container;

    @Override
    public final void run() {
        try {
            // The shared static is overwritten by each run, so with several tasks only the last
            // one to finish stays visible.
            ServiceContainer.lastResult = this.container.dataReportService.reportData(this.request);
        } catch (Throwable t) {
            DataReportResult res = new DataReportResult();
            ServiceContainer.lastResult = res;
            res.success = false;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            // The trace is captured through a StringWriter so it can be stored as text in the
            // result.
            res.resultCode = "static data rpc upload error, " + sw.toString();
            StringWriter swx = new StringWriter();
            PrintWriter pwx = new PrintWriter(swx);
            t.printStackTrace(pwx);
            swx.toString();
        }
    }

    public ReportTask(ServiceContainer contra, DataReportRequest req) {
        this.container = contra;
        this.request = req;
    }
}
