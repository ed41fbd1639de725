/*
 * Wraps one request for a look's works: RequestUtils.request performs the call with the given url,
 * optional params and threshold, and the shared GSON decodes the body into LookWorksResponse.
 */
package ru.zentevia.fragment.looks.lookpage.model

import android.os.Bundle
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.listeners.OnServerApiResponseListener

internal class LookWorksRequest(
	private val url: String, private val params: Bundle?, private val threshold: Long
) {
	suspend fun request() =
		RequestUtils.request(url, params, threshold) {
			OnServerApiResponseListener.GSON.fromJson(
				it,
				LookPageContract.Model.LookWorksResponse::class.java
			)
		}
}
