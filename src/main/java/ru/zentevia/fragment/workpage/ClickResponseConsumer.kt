/*
 * Receives a Response wrapping ClickAdvertising and ignores it, because accept does nothing with
 * the value.
 */
package ru.zentevia.fragment.workpage

import io.reactivex.functions.Consumer
import ru.zentevia.model.cas.ClickAdvertising
import ru.zentevia.utils.ext.Response

object ClickResponseConsumer : Consumer<Response<ClickAdvertising>> {
    override fun accept(t: Response<ClickAdvertising>) {}
}
