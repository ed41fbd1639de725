/*
 * Pairs a server entity with its error details and response type; withError is true when the
 * entity is null or the error bundle holds an exception or a message, and withSuccess is its
 * negation.
 */
package ru.zentevia.utils.ext

import ru.zentevia.model.serverapi.ErrorBundle
import ru.zentevia.server.entities.EntityDefaultData
import server.ResponseType

class Response<T: EntityDefaultData>(
    val response: T?,
    val errorBundle: ErrorBundle?,
    val responseType: ResponseType?
) {

    fun withError(): Boolean =
        response == null || errorBundle?.exception != null || errorBundle?.errorMessage != null

    fun withSuccess(): Boolean = !withError()
}
