/*
 * Always throws a RuntimeException naming the expected and actual classes by canonical name, so a
 * call never returns normally.
 */
package ru.zentevia.presentation.fragment.brand.view

internal fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    val actualName = actualClass.canonicalName
    val expectedName = expectedClass.canonicalName
    throw RuntimeException("Cast error! \nExpected: $expectedName\nActual:$actualName")
}
