/*
 * Declares turning uplist view data into an Android View within a given context, plus a shared
 * helper for reporting failed casts.
 */
package ru.zentevia.presentation.fragment.uplist.parser

import android.content.Context
import android.view.View
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract

interface ViewParser {
    fun parse(viewData: UplistFragmentContract.View.ViewData, context: Context): View
}

/**
 * Never returns normally. It always throws, with both canonical names in the message, which are
 * null for classes without one, such as anonymous classes.
 */
fun <R, T> throwCastError(actualClass: Class<R>,expectedClass: Class<T>) {
    val actual = actualClass.canonicalName
    val expected = expectedClass.canonicalName
    throw RuntimeException("Cast error! \nExpected: $expected\nActual:$actual")
}
