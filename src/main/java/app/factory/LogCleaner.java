/*
 * Takes the newest log file that is not today's and compresses it with FileUtils.compress. It
 * reports the returned name through the DataReporter as a JSON string, then deletes the listed
 * files that come before it. The target itself is deleted only when the report succeeds, and
 * today's log is never deleted.
 */
package app.factory;

import model.marker.Marker;

import fileutil.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.pay.support.DataReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志同步工具
 */

public final class LogCleaner {
    public File logDir = null;
    /**
     * The constructor stores a DataReporter here, and cleanLogs casts it back before sending.
     */
    public Marker uploader = null;


    public LogCleaner(String logDirPath, DataReporter uploader) {
        this.logDir = new File(logDirPath);
        this.uploader = uploader;
    }

    /**
     * 日志同步（压缩上传）
     */
    public static void cleanLogs(LogCleaner cleaner) throws JSONException {
        // Locking on the cleaner makes concurrent runs for the same instance happen one at a time.
        synchronized (cleaner) {
            if (cleaner.logDir == null ||
                    !cleaner.logDir.exists() ||
                    !cleaner.logDir.isDirectory() ||
                    cleaner.logDir.list().length == 0) {
                return;
            }
            // 遍历所有日志文件
            List<String> list = new ArrayList<>();
            String[] files = cleaner.logDir.list();
            for (String s : files) {
                list.add(s);
            }
            // With "yyyyMMdd.log" names, lexicographic order is chronological order, so the last
            // entry is the newest.
            Collections.sort(list);
            String targetFile = list.get(list.size() - 1);
            int nums = list.size();
            // 最新的是今天的日志时改为处理前一个，今天的日志保留
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String currentFileName = simpleDateFormat.format(date) + ".log";
            // If the newest file is today's, it is kept. With three files ending in today's, the
            // target becomes the second and nums drops to 2.
            if (targetFile.equals(currentFileName)) {
                if (list.size() < 2) {
                    return;
                }
                targetFile = list.get(list.size() - 2);
                nums--;
            }
            // 使用给定压缩器进行压缩,获取压缩包包名
            String zipPacName = FileUtils.compress(cleaner.logDir.getAbsolutePath(), targetFile);
            // 存在日志，开始上传压缩包
            JSONObject param = new JSONObject();
            // If building the JSON fails, an empty string is sent instead.
            String zipPacNameStr = "";
            try {
                param.put("type", "id");
                param.put("error", zipPacName);
                zipPacNameStr = param.toString();
            } catch (Exception e) {
                //ignore
            }

            // The target is always the last of the first nums entries, so lowering nums on a
            // failed send keeps the target for a later run.
            if (!((DataReporter) cleaner.uploader).sendLog(zipPacNameStr)) {
                nums--;
            }
            // 删除上传过的日志文件
            for (int i = 0; i < nums; i++) {
                String pac = list.get(i);
                File targetPac = new File(cleaner.logDir, pac);
                targetPac.delete();
            }
        }
    }
}
