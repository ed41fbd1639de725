/*
 * Throws a RuntimeException naming the expected and actual classes when a view parser receives the
 * wrong ViewData.
 */
@file:JvmName("ViewParserKt")

package ru.zentevia.fragment.uplist.parser

internal fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    val from = actualClass.canonicalName
    val to = expectedClass.canonicalName
    throw RuntimeException("Cast error! \nExpected: $to\nActual:$from")
}
