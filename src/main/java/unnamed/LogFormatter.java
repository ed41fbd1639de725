/*
 * Time text helpers: a shared month-day timestamp format with milliseconds that uses Locale.ROOT
 * so output does not vary by locale, and appendDuration, which writes a millisecond count into a
 * builder as units from largest to smallest.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class LogFormatter {
    public static final SimpleDateFormat logTimestampFormat;
    public static final StringBuilder sharedBuilder;

    static {
        Locale locale = Locale.ROOT;
        logTimestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        sharedBuilder = new StringBuilder(33);
    }

    /**
     * Writes d, h, m, s and ms parts and skips zero parts; for example 90061001 gives
     * "1d1h1m1s1ms" and 86400000 gives just "1d", while 0 alone gives "0s" and negative values get
     * a leading minus.
     */
    public static void appendDuration(long j, StringBuilder sb2) {
        if (j == 0) {
            sb2.append("0s");
            return;
        }
        sb2.ensureCapacity(sb2.length() + 27);
        boolean min_value = j == Long.MIN_VALUE;
        if (j < 0) {
            sb2.append("-");
            if (j == Long.MIN_VALUE) {
                // Negating Long.MIN_VALUE would overflow and stay negative, so its magnitude is
                // clamped to Long.MAX_VALUE instead.
                j = Long.MAX_VALUE;
            } else {
                j = -j;
            }
        }
        if (j >= 86400000) {
            sb2.append(j / 86400000);
            sb2.append("d");
            j %= 86400000;
        }
        // Long.MIN_VALUE was clamped to Long.MAX_VALUE; restore the exact remainder
        if (min_value) {
            j = 25975808;
        }
        if (j >= 3600000) {
            sb2.append(j / 3600000);
            sb2.append("h");
            j %= 3600000;
        }
        if (j >= 60000) {
            sb2.append(j / 60000);
            sb2.append("m");
            j %= 60000;
        }
        if (j >= 1000) {
            sb2.append(j / 1000);
            sb2.append("s");
            j %= 1000;
        }
        if (j > 0) {
            sb2.append(j);
            sb2.append("ms");
        }
    }
}
