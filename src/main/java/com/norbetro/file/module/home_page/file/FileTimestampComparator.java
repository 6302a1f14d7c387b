/*
 * Orders file beans by timestamp, newest first.
 */
package com.norbetro.file.module.home_page.file;

import com.norbetro.file.data.bean.FileBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileTimestampComparator<T> implements Comparator<FileBean> {

    public FileTimestampComparator() {
    }

    // 按时间戳从新到旧排序
    @Override
    public final int compare(FileBean t1, FileBean t2) {
        // Arguments are swapped: for timestamps 100 and 200, compareValues(200, 100) is positive,
        // so the bean with 200 sorts first.
        return ComparisonsKt.compareValues((t2).getTimestamp(), (t1).getTimestamp());
    }
}
