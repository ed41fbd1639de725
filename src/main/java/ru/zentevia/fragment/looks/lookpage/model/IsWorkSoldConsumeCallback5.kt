/*
 * Builds a RequestError callback that ignores its argument and runs the action.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal inline fun errorCallback5(crossinline errorInlined: () -> Unit): (ServerApiRequest.RequestError) -> Unit = { _ -> errorInlined() }
