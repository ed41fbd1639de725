/*
 * Fixed name and filter-type strings used for the Boxberry sale.
 */
package ru.zentevia.core.utils

enum class BoxberrySaleParams(val param: String) {
    NAME("Boxberry"),
    FILTER_TYPE("2")
}
