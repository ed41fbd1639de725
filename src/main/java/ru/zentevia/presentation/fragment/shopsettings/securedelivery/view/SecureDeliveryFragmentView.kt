/*
 * Reports a failed cast by throwing a RuntimeException whose message names the expected class and
 * the actual class.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

internal fun <R, T> throwCastError(
    actualClass: Class<R>,
    expectedClass: Class<T>
) {
    // Class.canonicalName is null for local and anonymous classes, so the message then shows the
    // text null.
    val actualClassName = actualClass.canonicalName
    val expectedClassName = expectedClass.canonicalName
    throw RuntimeException(
        "Cast error! \n" +
                "Expected: $expectedClassName\n" +
                "Actual:$actualClassName"
    )
}
