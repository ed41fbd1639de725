/*
 * Turns a response JSON element into a BooleanResponse, using the shared GSON instance from
 * OnServerApiResponseListener, and returns it typed as EntityDefaultData.
 */
package ru.zentevia.server

import com.google.gson.JsonElement

import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.listeners.OnServerApiResponseListener

object LogCartActionParser: (JsonElement?) -> EntityDefaultData {
    override fun invoke(element: JsonElement?): EntityDefaultData =
        OnServerApiResponseListener.GSON.fromJson(element, BooleanResponse::class.java)
}
