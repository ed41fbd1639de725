package ru.zentevia.presentation.fragment.newmain.view

/**
 * This never returns normally. canonicalName is null for anonymous or local classes, and then the
 * message shows "null".
 */
private fun <R, T> throwCastError(actualClass: Class<R>, expectedClass: Class<T>) {
    val actual = actualClass.canonicalName
    val expected = expectedClass.canonicalName
    throw RuntimeException("Cast error! \nExpected: $expected\nActual:$actual")
}
