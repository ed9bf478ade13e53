package com.elrevo.eight.utils;

import android.content.Context;

import com.elrevo.eight.dao.DatabaseManager;
import com.elrevo.eight.entitys.VideoHistoryEntity;

import java.text.DecimalFormat;

public class VTBStringUtils {

    /**
     * A byte count in the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.50KB".
     */
    public static String formetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Adds the path to the history of saved outputs; true once it is stored (a failed insert
     * throws).
     */
    public static boolean save(Context context, String path) {
        DatabaseManager.getInstance(context).getRecordDao().insert(new VideoHistoryEntity(path));
        return true;
    }
}
