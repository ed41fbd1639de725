/*
 * An error callback that drops the RequestError details and forwards to the consumer's onError.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal class WorksFromLookCodeHandler(
	private val consumer: WorksFromLookConsumer
) : ((ServerApiRequest.RequestError) -> Unit) {

	override fun invoke(requestError: ServerApiRequest.RequestError) {
		consumer.onError()
	}

}
