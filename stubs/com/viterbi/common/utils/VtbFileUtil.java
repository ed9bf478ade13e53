package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the maker's base library (not served): the app's folder on external storage.
 */
public class VtbFileUtil {
    /**
     * The path of sub under the app's external files folder; the folder itself is not created.
     */
    public static String getBaseFilePath(Context context, String sub) {
        return new File(context.getExternalFilesDir(null), sub).getAbsolutePath();
    }
}
