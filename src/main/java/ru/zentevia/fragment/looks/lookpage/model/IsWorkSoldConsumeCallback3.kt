/*
 * Turns a no-argument action into a RequestError callback, discarding the error.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal inline fun errorCallback3(crossinline errorInlined: () -> Unit): (ServerApiRequest.RequestError) -> Unit = { _ -> errorInlined() }
