/*
 * Parses a JSON element with the shared GSON instance of OnServerApiResponseListener into a
 * BooleanDataResponse and returns it as EntityDefaultData.
 */
package ru.zentevia.server

import com.google.gson.JsonElement
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.listeners.OnServerApiResponseListener

internal object UpdateStatusParser : (JsonElement) -> EntityDefaultData {

    override fun invoke(element: JsonElement): EntityDefaultData =
            OnServerApiResponseListener.GSON.fromJson(element, BooleanDataResponse::class.java)
}
