/*
 * Parses a JSON element into EntityCartAddData with the shared Gson instance and returns it as
 * EntityDefaultData. This lets it be passed as the parser to RequestUtils.request.
 */
package ru.zentevia.fragment.looks.lookpage.model

import com.google.gson.JsonElement
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.cart.add.EntityCartAddData
import ru.zentevia.server.listeners.OnServerApiResponseListener

internal
object AddToCartParser : (JsonElement?) -> EntityDefaultData {

    override fun invoke(value: JsonElement?): EntityDefaultData {
        return OnServerApiResponseListener.GSON.fromJson(value, EntityCartAddData::class.java)
    }
}
