/*
 * Handles a request error by writing the same fixed Error line under the tag PATH, whatever the
 * error contains.
 */
package ru.zentevia.server

import android.util.Log

import server.ServerApiRequest

class LogCartActionErrorLogger2 (
    private val consumer: LogCartActionConsumer
) : (ServerApiRequest.RequestError) -> Unit {

    override fun invoke(it: ServerApiRequest.RequestError) {
        Log.e("PATH", "Error")
    }
}
