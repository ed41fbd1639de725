/*
 * Throws a RuntimeException naming the expected and actual classes; holders call it when bind
 * receives the wrong data type.
 */
@file:JvmName("MainScreenViewKt")

package ru.zentevia.fragment.newmain.view

internal fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    val message = "Cast error! \n" +
            "Expected: ${expectedClass.canonicalName}\n" +
            "Actual:${actualClass.canonicalName}"
    throw RuntimeException(message)
}
