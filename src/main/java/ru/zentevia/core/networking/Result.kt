/*
 * Outcome of one call: parsed data or an error, its source, the serialized params and the raw JSON
 * when parsed.
 */
package ru.zentevia.core.networking

import com.google.gson.JsonElement
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import server.ResponseType
import server.ServerApiRequest

data class Result<T: EntityDefaultData>(
    val data: T?,
    val error: ServerApiRequest.RequestError?,
    val type: ResponseType?,
    val params: String,
    val json: JsonElement?
)
