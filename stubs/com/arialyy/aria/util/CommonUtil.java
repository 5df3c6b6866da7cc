// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.util;

import java.util.Locale;

public class CommonUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** 1536 -> "1.50KB"; negative sizes give "0B". */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0B";
        double v = size;
        int u = 0;
        while (v >= 1024 && u < UNITS.length - 1) { v /= 1024; u++; }
        return u == 0 ? size + "B" : String.format(Locale.US, "%.2f%s", v, UNITS[u]);
    }
}
