/*
 * Swallows any Throwable handed to it, because accept has an empty body.
 */
package ru.zentevia.fragment.workpage

import io.reactivex.functions.Consumer

object ClickErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
