/*
 * Holds the shared helper that view parsers call when they are handed view data of the wrong
 * class.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

internal fun <R, T> throwCastError(
    actualClass: Class<R>,
    expectedClass: Class<T>
) {
    throw RuntimeException(
         "Cast error! \nExpected: ${expectedClass.canonicalName}" +
                 "\nActual:${actualClass.canonicalName}"
    )
}
