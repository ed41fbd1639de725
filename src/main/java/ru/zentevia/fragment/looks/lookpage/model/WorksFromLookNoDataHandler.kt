/*
 * Discards the RequestError argument; invoking it just triggers the consumer's onError.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal class WorksFromLookNoDataHandler(
	private val consumer: WorksFromLookConsumer
) : ((ServerApiRequest.RequestError) -> Unit) {

	override fun invoke(requestError: ServerApiRequest.RequestError) {
		consumer.onError()
	}

}
