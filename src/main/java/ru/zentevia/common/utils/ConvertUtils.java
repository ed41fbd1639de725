/*
 * Converts loosely typed values to boolean, float, int, long or String, returning a fixed fallback
 * (false, 0, 0L or "") instead of throwing on null or unparsable input. It also scales
 * density-independent pixels to screen pixels.
 */
package ru.zentevia.common.utils;

import android.content.Context;

import kotlin.text.StringsKt;

public final class ConvertUtils {
    public static final ConvertUtils instance = new ConvertUtils();

    private ConvertUtils() {
    }

    /**
     * A String is true only for "true" in any letter case; a Number goes through intValue, so 0.5
     * becomes 0 and thus false.
     */
    public static boolean toBoolean(Object object) {
        if (object == null) return false;
        if (object instanceof Boolean) return (boolean) object;
        if (object instanceof String) return Boolean.parseBoolean((String) object);
        if (object instanceof Number) return ((Number) object).intValue() != 0;
        return false;
    }

    public static float toFloat(Object object) {
        if (object == null) return 0.0f;
        // Surrounding whitespace is removed first, so " 2.5 " parses to 2.5f.
        String trimmed = StringsKt.trim(object.toString()).toString();
        Float parsed = null;
        try {
            parsed = Float.parseFloat(trimmed);
        } catch (Exception e) {
            parsed = null; // Очень сомнительное место...
        }
        return parsed != null ? parsed : 0.0f;
    }

    public static int toInt(Object object) {
        int parsed = 0;
        if (object != null) {
            // A Double is cast directly, truncating toward zero: 3.9 gives 3 and -3.9 gives -3.
            // Other values are parsed from their trimmed text, so "3.5" or an out-of-range
            // "3000000000" gives 0.
            if (object instanceof Double) return (int) ((double) object);
            if (object instanceof Boolean) return ((boolean) object) ? 1 : 0;
            String string = StringsKt.trim(object.toString()).toString();
            if (string.length() != 0) {
                Integer toInt = StringsKt.toIntOrNull(string);
                if (toInt != null) parsed = toInt;
            }
        }
        return Integer.valueOf(parsed);
    }

    public static long toLong(Object object) {
        long parsedValue = 0L;
        if (object != null) {
            // Works like toInt but has no Boolean case, so true becomes "true", fails to parse and
            // gives 0.
            if (object instanceof Double) return (long) ((double) object);
            String string = StringsKt.trim(object.toString()).toString();
            if (string.length() != 0) {
                Long toLong = StringsKt.toLongOrNull(string);
                long value = 0L;
                if (toLong != null) value = toLong;
                parsedValue = value;
            }
        }
        return parsedValue;
    }

    public static String toStringSafe(Object object) {
        String stringSafe = "";
        if (object != null) stringSafe = object.toString();
        return stringSafe;
    }

    public static int dpToPx(Context context, int dp) {
        // The scale is densityDpi over the 160 dpi baseline: at 480 dpi, 10 dp gives 3.0 × 10 = 30
        // px.
        return Math.round((context.getResources().getDisplayMetrics().densityDpi / 160.0f) * dp);
    }
}
