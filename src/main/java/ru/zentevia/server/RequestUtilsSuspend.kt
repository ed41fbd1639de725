package ru.zentevia.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.server.entities.EntityDefaultData

/**
 * The suspending form of RequestUtils.request that LmServiceApi's updateStatus and logCartAction
 * call: fetches and parses on IO and hands back the result to the calling coroutine.
 */
suspend inline fun <reified T : EntityDefaultData> requestUtilsSuspend(request: Request<T>): Result<T> =
    withContext(Dispatchers.IO) { RequestUtils.request<T>(request.url, request.params, request.threshold) }

val Result<*>.isError: Boolean get() = error != null
