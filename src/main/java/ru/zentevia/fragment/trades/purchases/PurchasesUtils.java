/*
 * Formats prices and checks how old a dated entry is. A shared static DecimalFormat groups digits
 * with spaces and uses a dot as the decimal separator; getGroupedWithCurrency uses it to both
 * parse and reformat a price string. Text with no digits is matched against the localized price
 * labels instead. is90DaysPassed is separate: it parses a dd.MM.yyyy date and compares it with the
 * current time.
 */
package ru.zentevia.fragment.trades.purchases;

import android.annotation.SuppressLint;
import android.content.Context;

import errorsender.AppLog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.zentevia.R;

public class PurchasesUtils {


    /**
     * 90 days × 24 × 60 × 60 × 1000 = 7 776 000 000 ms.
     */
    private final static long DAYS_90_IN_MILLISECONDS = 7776000000L;

    private static final int BY_REQUEST = R.string.untranslatable_by_request;
    private static final int FREE = R.string.untranslatable_free;
    private static final int BY_AGREEMENT = R.string.untranslatable_by_agreement;
    private static final int BARTER = R.string.untranslatable_barter;
    private static final String EMPTY_STRING = "";
    /**
     * These two are public static and mutable, so any change to them alters formatting everywhere
     * they are used.
     */
    public static DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    public static DecimalFormat df = new DecimalFormat();

    static {
        // With this setup, 1234567.891 formats as "1 234 567.89": space grouping every 3 digits
        // and at most 2 fraction digits.
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        df.setGroupingSize(3);
        df.setMaximumFractionDigits(2);
        // parse then returns BigDecimal, which the cast in getGroupedWithCurrency relies on.
        df.setParseBigDecimal(true);
    }

    public static String getGrouped(Number number) {
        return df.format(number);
    }

    public static String getGroupedWithCurrency(Context context, String source, BigDecimal decimalFormat) {
        // Commas become dots before the digits are extracted, so "12,5" parses as 12.5.
        String localSource = source.replaceAll(",", ".");
        // Keeps only digits and dots, e.g. "Cost 1500.5 rub" gives "1500.5". The number is put
        // back into the text only when those characters stood together in the source.
        String onlyNumberSource = localSource.replaceAll("[^\\d.]+", "");

        if (!onlyNumberSource.isEmpty()) {
            BigDecimal value = null;
            try {
                value = (BigDecimal) df.parse(onlyNumberSource);
            } catch (ParseException ignored) {
                // Unparseable digit runs such as "." return the comma-normalized text unchanged.
                return localSource;
            }
            if (decimalFormat != null) {
                // An optional multiplier scales the parsed value before grouping; null keeps it as
                // is.
                value = value.multiply(decimalFormat);
            }
            // Swaps the raw digits for the grouped form, so "Cost 1500.5 rub" becomes "Cost 1
            // 500.5 rub".
            return localSource.replace(onlyNumberSource, getGrouped(value));
        } else if (localSource.replaceAll(onlyNumberSource, "").equalsIgnoreCase(context.getString(BY_REQUEST))) {
            return localSource;
        } else if (localSource.replaceAll(onlyNumberSource, "").equalsIgnoreCase(context.getString(FREE))) {
            return context.getString(FREE);
        } else if (localSource.replaceAll(onlyNumberSource, "").equalsIgnoreCase(context.getString(BY_AGREEMENT))) {
            return context.getString(BY_AGREEMENT);
        } else if (localSource.replaceAll(onlyNumberSource, "").equalsIgnoreCase(context.getString(BARTER))) {
            return context.getString(BARTER);
        } else if (localSource.replaceAll(onlyNumberSource, "").equals(EMPTY_STRING)) {
            return context.getString(BY_AGREEMENT);
        }

        // Text that matches no label gives an empty string.
        return EMPTY_STRING;
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean is90DaysPassed(final String date) {
        if (null == date) {
            return false;
        }
        Date publicDate;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
            publicDate = sdf.parse(date);
            long currentDate = System.currentTimeMillis();
            long publicDateMills = publicDate.getTime();
            if (currentDate - publicDateMills > DAYS_90_IN_MILLISECONDS) {
                return true;
            }
        } catch (ParseException e) {
            AppLog.error(e);
            return false;
        }
        return false;
    }

}
