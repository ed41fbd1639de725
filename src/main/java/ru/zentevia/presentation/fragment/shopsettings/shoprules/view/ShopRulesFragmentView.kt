/*
 * Reports a failed cast by throwing a RuntimeException that names both classes by their canonical
 * names, so the call never returns normally.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view

internal fun <R, T> throwCastError(
    actualClass: Class<R>,
    expectedClass: Class<T>
) {
    val actualClassName = actualClass.canonicalName
    val expectedClassName = expectedClass.canonicalName
    throw RuntimeException(
        "Cast error! \n" +
            "Expected: $expectedClassName\n" +
            "Actual:$actualClassName"
    )
}
