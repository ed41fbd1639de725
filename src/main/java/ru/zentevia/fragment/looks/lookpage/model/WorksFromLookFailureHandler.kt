/*
 * Drops whatever RequestError it receives and only calls the consumer's onError.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal class WorksFromLookFailureHandler(
	private val consumer: WorksFromLookConsumer
) : ((ServerApiRequest.RequestError) -> Unit) {

	override fun invoke(requestError: ServerApiRequest.RequestError) {
		consumer.onError()
	}

}
