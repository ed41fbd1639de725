/*
 * Discards every Throwable it receives, because accept has an empty body.
 */
package ru.zentevia.fragment.workpage

import io.reactivex.functions.Consumer

object WorkViewErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
