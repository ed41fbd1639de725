/*
 * Formats an int as digits without grouping, padded to at least one or two digits, and reuses
 * NumberFormat objects cached by those settings and the default locale.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class NumberFormatCache {
    /**
     * Weak keys: the stored key string is not held anywhere else, so an entry can be dropped on
     * garbage collection and the format rebuilt on the next call.
     */
    public static final WeakHashMap<String, Object> formatCache = new WeakHashMap<String, Object>();

    public static String formatInteger(int input, int flags) {
        // Bit 0 of flags set gives a minimum of one digit, clear gives two: formatInteger(5, 0)
        // yields "05" and formatInteger(5, 1) yields "5" in a locale with Latin digits.
        int id = (flags & 1) == 0 ? 2 : 1;
        // cache key: minimum digits, maximum digits, grouping and locale
        final StringBuilder key = new StringBuilder();
        key.append(id);
        key.append(".");
        key.append("").append(40);
        key.append(".");
        key.append("false");
        key.append(".");
        // Including the locale tag means a change of default locale builds a new formatter instead
        // of reusing one made for the old locale.
        key.append(Locale.getDefault().toLanguageTag());

        NumberFormat format = (NumberFormat) formatCache.get(key.toString());

        if (format == null) {
            format = NumberFormat.getIntegerInstance();
            format.setGroupingUsed(false);
            format.setMinimumIntegerDigits(id);
            // An int has at most 10 digits, so the limit of 40 never cuts a value.
            format.setMaximumIntegerDigits(40);
            formatCache.put(key.toString(), format);
        }
        return format.format(Integer.valueOf(input));
    }
}
