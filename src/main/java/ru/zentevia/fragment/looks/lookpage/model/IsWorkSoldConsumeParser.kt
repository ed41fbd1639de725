/*
 * Parses a server JSON element into LookPageContract.Model.IsWorkSoldResponse with the shared Gson
 * instance. It returns the result as EntityDefaultData so the object can be passed wherever a
 * request parser function is expected.
 */
package ru.zentevia.fragment.looks.lookpage.model

import com.google.gson.JsonElement

import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.listeners.OnServerApiResponseListener

internal object IsWorkSoldConsumeParser : (JsonElement?) -> EntityDefaultData {
    override fun invoke(json: JsonElement?): EntityDefaultData {
        return OnServerApiResponseListener.GSON.fromJson(json, LookPageContract.Model.IsWorkSoldResponse::class.java)
    }
}
