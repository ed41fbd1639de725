/*
 * Builds a message from the canonical names of the expected and actual classes, then always throws
 * a RuntimeException with it.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser

fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    val currentClassName = actualClass.canonicalName
    val expectedClassName = expectedClass.canonicalName

    throw RuntimeException("Cast error! \n" +
            "Expected: $expectedClassName\n" +
            "Actual:$currentClassName")
}
