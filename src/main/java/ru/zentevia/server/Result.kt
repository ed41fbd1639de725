/*
 * Holds one request outcome: parsed data or an error, whether it came from cache or network, the
 * serialized params and raw JSON.
 */
package ru.zentevia.server

import com.google.gson.JsonElement

import ru.zentevia.server.entities.EntityDefaultData

import server.ResponseType
import server.ServerApiRequest

data class Result<T : EntityDefaultData>(
    val data: T?,
    val error: ServerApiRequest.RequestError?,
    val type: ResponseType?,
    val params: String,
    val json: JsonElement?
)
