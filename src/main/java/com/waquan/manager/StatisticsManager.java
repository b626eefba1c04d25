/*
 * Times page visits. A start records the elapsed-realtime clock under the page name in a shared
 * static map, and the matching end removes that entry and logs the shown duration in milliseconds.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：同名的开始与结束配对
 */
public class StatisticsManager {

    private static final Map<String, Long> pageStartTimes = new HashMap<>();

    public static void onPageStart(Context context, String pageName) {
        // A repeated start for the same name overwrites the earlier time.
        pageStartTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPageEnd(Context context, String pageName) {
        // Removing the entry means an end without a start, or a second end, finds null and logs
        // nothing.
        Long start = pageStartTimes.remove(pageName);
        if (start != null) {
            LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }

}
