/*
 * Ignores the given RequestError and hands control straight to the consumer's onError.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal class WorksFromLookCustomHandler(
	private val consumer: WorksFromLookConsumer
) : ((ServerApiRequest.RequestError) -> Unit) {

	override fun invoke(requestError: ServerApiRequest.RequestError) {
		consumer.onError()
	}

}
