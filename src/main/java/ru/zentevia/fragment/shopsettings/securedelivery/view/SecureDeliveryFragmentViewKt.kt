/*
 * Throws a RuntimeException naming the expected and actual classes for mismatched bind input.
 */
@file:JvmName("SecureDeliveryFragmentViewKt")

package ru.zentevia.fragment.shopsettings.securedelivery.view

internal fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    throw RuntimeException("Cast error! \nExpected: ${expectedClass.canonicalName}\nActual:${actualClass.canonicalName}")
}
