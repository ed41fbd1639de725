/*
 * Formats a whole price with US number rules but with a space as the thousands separator; e.g.
 * 1234567 becomes "1 234 567". A new format is built on every call.
 */
package ru.zentevia.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceUtils {

    public static String priceWithSpace(int price) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        format.setDecimalFormatSymbols(symbols);
        return format.format(price);
    }

}
