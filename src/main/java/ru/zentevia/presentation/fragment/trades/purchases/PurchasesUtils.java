/*
 * Cleans up a price string the user typed so it can be shown. Commas become dots. All digits and
 * dots are pulled out, parsed and written back with thousands grouped by spaces and at most two
 * decimals. Strings with no digits are instead matched against localised price-status texts. The
 * shared priceFormat is built once in the static block and then used by formatPriceText.
 */
package ru.zentevia.presentation.fragment.trades.purchases;

import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import ru.zentevia.R;

public class PurchasesUtils {
    /**
     * Groups by three with a space and uses a dot for decimals, so 1234567.891 formats as "1 234
     * 567.89".
     */
    public static final DecimalFormat priceFormat;

    static {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(' ');
        decimalFormatSymbols.setDecimalSeparator('.');
        priceFormat = new DecimalFormat();
        priceFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        priceFormat.setGroupingSize(3);
        priceFormat.setMaximumFractionDigits(2);
        // Makes parse return a BigDecimal, which the cast in formatPriceText depends on.
        priceFormat.setParseBigDecimal(true);
    }

    public static String formatPriceText(Context context, String priceStr) {
        // Commas turn into dots first so "12,5" parses as 12.5; a comma typed as a thousands
        // separator also becomes a decimal point.
        priceStr = priceStr.replaceAll(",", ".");
        // Keeps only digits and dots from the whole string, e.g. "abc 1500" gives "1500".
        String toFormat = priceStr.replaceAll("[^\\d.]+", "");
        if (!toFormat.isEmpty()) {
            BigDecimal bigDecimal = null;
            try {
                // Input whose start can't be parsed, such as ".", ends in the catch and comes back
                // with only the commas replaced.
                bigDecimal = (BigDecimal) priceFormat.parse(toFormat);
            } catch (ParseException ignored) {
                return priceStr;
            }
            // Swaps the extracted run for its formatted form, e.g. "1500" becomes "1 500"; if
            // other characters split the digits in priceStr, the run isn't found and nothing
            // changes.
            return priceStr.replace(toFormat, priceFormat.format(bigDecimal));
        } else if (priceStr.replaceAll(toFormat, "").equalsIgnoreCase(context.getString(R.string.LM_action_new_deal_kit_default_price))) {
            return priceStr;
        } else if (priceStr.replaceAll(toFormat, "").equalsIgnoreCase(context.getString(R.string.LM_discount_uncorrect_price_low_int))) {
            return context.getString(R.string.LM_discount_uncorrect_price_low_int);
        } else if (priceStr.replaceAll(toFormat, "").equalsIgnoreCase(context.getString(R.string.LM_discount_uncorrect_price_high_int))) {
            return context.getString(R.string.LM_discount_uncorrect_price_high_int);
        } else if (priceStr.replaceAll(toFormat, "").equalsIgnoreCase(context.getString(R.string.LM_discount_uncorrect_price_unknown_int))) {
            return context.getString(R.string.LM_discount_uncorrect_price_unknown_int);
        } else if (priceStr.replaceAll(toFormat, "").equals("")) {
            return context.getString(R.string.LM_discount_uncorrect_price_high_int);
        }
        // Any other text without digits, such as "abc", gives an empty result.
        return "";
    }
}
