/*
 * Static fields shared across the whole app: an int start counter and a saved video time string.
 */
package com.elrevo.eight.entitys;

public class Common {
    public static int start = 0;
    public static String saveVideoTime = "";
}
