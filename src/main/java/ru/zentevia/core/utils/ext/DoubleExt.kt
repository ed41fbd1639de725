/*
 * Formats a Double with French digit grouping, at most two decimals, and a dot as decimal mark.
 */
package ru.zentevia.core.utils.ext

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.asCurrencyOutput(): String {
    val formatter = NumberFormat.getNumberInstance(Locale.FRANCE) as DecimalFormat
    formatter.applyPattern("###,###,###,###.##")
    val formattedPrice = formatter.format(this)
    return formattedPrice.replace(",", ".")
}
