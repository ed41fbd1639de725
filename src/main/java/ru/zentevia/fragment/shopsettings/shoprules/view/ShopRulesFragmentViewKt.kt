/*
 * Holds the shared failure for a holder that is given the wrong ViewData subtype.
 */
@file:JvmName("ShopRulesFragmentViewKt")

package ru.zentevia.fragment.shopsettings.shoprules.view

internal fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    val actualName = actualClass.canonicalName
    val expectedName = expectedClass.canonicalName

    // The message lists the expected class first and the actual class second.
    throw RuntimeException("Cast error! \nExpected: $expectedName\nActual:$actualName")
}
