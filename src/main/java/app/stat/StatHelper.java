/*
 * Wraps a tracker's stat logger in null-tolerant logging helpers, keeps a small persisted queue of
 * stat records and a persisted counter, and sends records on a background thread. A record sent
 * through sendRecord goes to SubStatSender.sendStat, which turns the event id into a stat body
 * with the logger's getKey. sendWithRetry then stores that body in RecordPrefs before any network
 * attempt, so a failed send leaves it queued. On each successful send, trySendStat deletes the
 * matching records, and the thread then drains older pending records. RecordPrefs methods and the
 * queue peek lock on RecordPrefs.class, and the sending methods lock on SubStatSender.class.
 */
package app.stat;

import transport.StatTransport;

import sender.DefaultStatTransport;
import sender.LegacyStatTransport;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import storage.TestListViewModelDefinition;

import app.peldelor.ViewLookup;

import app.idservice.ClassLoaders;

import app.config.RuntimeConfig;

import app.tracking.Tracker;

import org.json.JSONArray;

public final class StatHelper {
    /**
     * The event id and detail are joined with a bar, so eventId "pay" and detail "ok" are recorded
     * as "pay|ok".
     */
    public static void logInfo(Tracker tracker, String code, String eventId, String detail) {
        if (tracker == null) return;
        tracker.statLogger.recordInfo(code, eventId + "|" + detail);
    }

    public static void logError(Tracker tracker, String code, String eventId, Throwable error) {
        if (tracker == null) return;
        tracker.statLogger.record(code, eventId, StatLogger.stackTraceOf(error));
    }

    /**
     * Always records under the "biz" code, with the message, ": " and the stack trace of the error
     * combined by ViewLookup.concatString as the detail.
     */
    public static void logBizError(Tracker tracker, String eventId, Throwable error, String message) {
        if (tracker == null) return;
        tracker.statLogger.record("biz", eventId, ViewLookup.concatString(message, ": ", StatLogger.stackTraceOf(error)));
    }

    /**
     * The event id is the exception's simple class name, so an IllegalStateException is recorded
     * under "IllegalStateException"; error must be non-null or getClass throws.
     */
    public static void logException(Tracker tracker, String phase, Throwable error) {
        if (tracker == null) return;
        String simpleName = error.getClass().getSimpleName();
        tracker.statLogger.record(phase, simpleName, StatLogger.stackTraceOf(error));
    }

    public static void logBizEvent(Tracker tracker, String eventId) {
        if (tracker == null) return;
        tracker.statLogger.recordInfo("biz", eventId);
    }

    public static void logEvent(Tracker tracker, String code, String eventId, String detail) {
        if (tracker == null) return;
        tracker.statLogger.record(code, eventId, detail);
    }

    /**
     * Stores the formatted stat of the event under the given record key.
     */
    public static synchronized void storeRecord(Context context, Tracker tracker, String eventId, String key) {
        // Only appends to the queue; the record is sent later, when some sendWithRetry call drains
        // pending records. Exceptions are reported instead of thrown.
        if (context == null || tracker == null) return;
        try {
            RecordPrefs.appendEntry(context, tracker.statLogger.getKey(eventId), key);
        } catch (Throwable e) {
            ClassLoaders.reportThrowable(e);
        }
    }

    /**
     * Stores the formatted stat of the event and sends it, together with pending records.
     */
    public static synchronized void sendRecord(Context context, Tracker tracker, String eventId, String key) {
        if (context == null || tracker == null) return;
        SubStatSender.sendStat(context, tracker.statLogger, eventId, key);
    }

    /**
     * 存储记录
     */
    public static final class RecordPrefs {
        /**
         * Deletes every entry whose value equals eventId, whatever its key, and writes the list
         * back.
         */
        public synchronized static void removeByValue(Context context, String eventId) {
            ClassLoaders.logDebug("RecordPref", "stat remove " + eventId);
            if (context == null || TextUtils.isEmpty(eventId)) {
                return;
            }
            RecordList records = loadRecords(context);
            if (records.entries.isEmpty()) {
                return;
            }
            try {
                // Keys are collected first and removed after the loop, because removing from the
                // map while iterating its entry set would throw ConcurrentModificationException.
                ArrayList<String> keysToRemove = new ArrayList<>();
                for (Map.Entry<String, String> entry : records.entries.entrySet()) {
                    String value = entry.getValue();
                    if (eventId.equals(value)) {
                        keysToRemove.add(entry.getKey());
                    }
                }
                for (String entry : keysToRemove) {
                    records.entries.remove(entry);
                }
                saveRecords(context, records);

                keysToRemove.size();
            } catch (Throwable r) {
                ClassLoaders.reportThrowable(r);
                records.entries.size();
                // On any failure the stored list is replaced with an empty one, so every queued
                // record is discarded.
                saveRecords(context, new RecordList());
            }
        }

        public synchronized static void appendEntry(Context context, String eventId, String key) {
            ClassLoaders.logDebug("RecordPref", "stat append " + key + " , " + eventId);
            // An empty value is never stored. An empty key is replaced by a random UUID, so
            // entries without a key don't overwrite each other.
            if (context == null || TextUtils.isEmpty(eventId)) return;
            if (TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString();
            }
            RecordList records = loadRecords(context);
            // The cap is coarse: at 20 entries the put makes 21, and the next append finds more
            // than 20, clears all and leaves just the new one.
            if (records.entries.size() > 20) {
                records.entries.clear();
            }
            // Putting an existing key replaces its value but keeps its original place in the
            // insertion order used to find the oldest record.
            records.entries.put(key, eventId);
            saveRecords(context, records);
        }

        public static synchronized RecordList loadRecords(Context context) {
            try {
                // All records live as one JSON string under a single fixed key; a missing or empty
                // value yields an empty list.
                String raw = TestListViewModelDefinition.get(context, null, "alipay_cashier_statistic_record", null);
                if (TextUtils.isEmpty(raw)) return new RecordList();
                return new RecordList(raw);
            } catch (Throwable e) {
                ClassLoaders.reportThrowable(e);
                return new RecordList();
            }
        }

        public synchronized static void saveRecords(Context context, RecordList records) {
            try {
                TestListViewModelDefinition.put(context, null, "alipay_cashier_statistic_record", records.toJsonString());
            } catch (Throwable e) {
                ClassLoaders.reportThrowable(e);
            }
        }

        public static final class RecordList {
            public final LinkedHashMap<String, String> entries;

            public RecordList() {
                entries = new LinkedHashMap<>();
            }

            /**
             * Expects an array of two-element string arrays, such as [["k1","v1"],["k2","v2"]].
             * Parsing stops at the first malformed item, and entries read before it are kept.
             */
            public RecordList(String json) {
                this();
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray item = array.getJSONArray(i);
                        String key = item.getString(0);
                        String value = item.getString(1);
                        entries.put(key, value);
                    }
                } catch (Throwable t) {
                    ClassLoaders.reportThrowable(t);
                }
            }

            public final String toJsonString() {
                try {
                    JSONArray array = new JSONArray();
                    for (Map.Entry<String, String> entry : entries.entrySet()) {
                        JSONArray pair = new JSONArray();
                        pair.put(entry.getKey()).put(entry.getValue());
                        array.put(pair);
                    }
                    return array.toString();
                } catch (Throwable t) {
                    ClassLoaders.reportThrowable(t);
                }
                // Reached only after a failure, giving "[]" so that saving stores an empty list
                // rather than nothing.
                return new JSONArray().toString();
            }
        }
    }

    /**
     * 计数存储
     */
    public static final class CounterPrefs {
        /**
         * Returns the stored value plus one and stores the result; a missing or unparseable value
         * counts as 0, so the first call returns 1. Read and write failures are ignored.
         */
        public synchronized static long nextCounter(Context context, String key) {
            long counter = 0L;
            try {
                String saved = TestListViewModelDefinition.get(context, null, key, null);
                if (!TextUtils.isEmpty(saved)) {
                    counter = Long.parseLong(saved);
                }
            } catch (Throwable ignored) {
            }
            ++counter;
            try {
                TestListViewModelDefinition.put(context, null, key, Long.toString(counter));
            } catch (Throwable ignored) {
            }
            return counter;
        }
    }

    /**
     * 子统计
     */
    public static final class SubStatSender {
        /**
         * The encoded argument becomes the record key. The body is built from the event id by the
         * logger and then stored and sent.
         */
        public synchronized static void sendStat(Context context, StatLogger logger, String eventId, String encoded) {
            if (context == null || logger == null || eventId == null) return;
            String statBody = logger.getKey(eventId);
            sendWithRetry(context, statBody, encoded);
        }

        public static boolean trySendStat(Context context, String statBody) {
            synchronized (SubStatSender.class) {
                ClassLoaders.logDebug("mspl", "stat sub " + statBody);
                // The transport is chosen on every call from the runtime flag, so changing the
                // flag affects the next send.
                StatTransport transport = RuntimeConfig.getInstance().useDefaultTransport ? new DefaultStatTransport() : new LegacyStatTransport();
                try {
                    // A non-null response counts as success, and only then is the body removed
                    // from the queue. A null response or an exception leaves it stored for a later
                    // drain and returns false.
                    if (transport.send(context, null, statBody) != null) {
                        RecordPrefs.removeByValue(context, statBody);
                        return true;
                    }
                } catch (Throwable t) {
                    ClassLoaders.reportThrowable(t);
                }
                return false;
            }
        }

        public synchronized static void sendWithRetry(Context context, String statBody, String key) {
            if (context == null) return;
            // With an empty body, nothing is stored or sent first, and the thread only drains
            // pending records.
            boolean isEmpty = TextUtils.isEmpty(statBody);
            if (!isEmpty) {
                RecordPrefs.appendEntry(context, statBody, key);
            }
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    // If sending the new body fails, the thread stops without draining, since the
                    // other records would likely fail too.
                    if (!isEmpty) {
                        if (!trySendStat(context, statBody)) {
                            return;
                        }
                    }
                    // Sends up to four pending records, oldest first, stopping at the first failure.
                    for (int i = 0; i < 4; i++) {
                        // Each pass takes only the first entry in insertion order, the oldest,
                        // under the RecordPrefs lock. The lock is released before sending so that
                        // queue updates are not held up by network time.
                        String pending = null;
                        synchronized (RecordPrefs.class) {
                            ClassLoaders.logDebug("RecordPref", "stat peek");
                            if (context != null) {
                                RecordPrefs.RecordList recordList = RecordPrefs.loadRecords(context);
                                if (!recordList.entries.isEmpty()) {
                                    try {
                                        for (Map.Entry<String, String> entry : recordList.entries.entrySet()) {
                                            pending = entry.getValue();
                                            break;
                                        }
                                    } catch (Throwable t) {
                                        ClassLoaders.reportThrowable(t);
                                    }
                                }
                            }
                        }
                        // An empty queue leaves pending null and ends the loop. A successful send
                        // removes that value, so the next pass finds the next-oldest record.
                        if (TextUtils.isEmpty(pending) || !trySendStat(context, pending)) {
                            break;
                        }
                    }
                }
            })).start();
        }
    }

    public static final class ReservedOne {
    }

    public static final class ReservedTwo {

    }
}
