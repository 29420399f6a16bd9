/*
 * Holds the content URI and column list the app uses to address the recent-call table served by
 * DataProvider.
 */
package com.dalvinix.anycall.model;

import android.net.Uri;
import android.provider.BaseColumns;

public final class DataContract {

    /*** Call table for storing recent call history */
    public static final class RecentCall implements BaseColumns {
        public static final Uri contentUri = Uri.parse("content://com.wifi.wificallingfreecall/recentcall");

        /**
         * Order matches the recentcall table's columns as DataProvider creates them.
         */
        public static final String[] columns = new String[]{
                "_id",
                "time",
                "duration",
                "type",
                "country",
                "prefix",
                "number",
        };
    }
}
