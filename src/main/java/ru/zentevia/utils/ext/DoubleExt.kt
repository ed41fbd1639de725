/*
 * Formats a Double with French-locale digit grouping and at most two decimals, then turns every
 * comma into a dot.
 */
package ru.zentevia.utils.ext

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.asCurrencyOutput(): String {
    val format = NumberFormat.getNumberInstance(Locale.FRANCE) as DecimalFormat
    format.applyPattern("###,###,###,###.##")
    return format.format(this).replace(",", ".")
}
