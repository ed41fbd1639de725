/*
 * Turns a prepared message call into a function that takes a per-message callback and a
 * whole-response callback and starts consuming with them.
 */
package ru.zentevia.server

import io.reactivex.disposables.Disposable

import ru.zentevia.server.entities.messages.send.EntityAppendMessageData
import ru.zentevia.utils.ext.PrepareCallObservable
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume

import server.ResponseType

internal class AppendMessageConsume(private val receiver: PrepareCallObservable<EntityAppendMessageData>)
    : ((EntityAppendMessageData, ResponseType?) -> Unit, (Response<EntityAppendMessageData>) -> Unit) -> Disposable {

    /**
     * Returns the Disposable from consume, which the caller keeps so it can dispose it and stop
     * consumption.
     */
    override fun invoke(
            onMessage: (EntityAppendMessageData, ResponseType?) -> Unit,
            onResponse: (Response<EntityAppendMessageData>) -> Unit) : Disposable =
            receiver.consume(onMessage, onResponse)
}
