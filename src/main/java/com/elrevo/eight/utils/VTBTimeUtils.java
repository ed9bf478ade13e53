package com.elrevo.eight.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /**
     * The current time as a file-name stamp, e.g. 20261217093015123.
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date());
    }
}
