/*
 * A suspending call that hands url, data and timeout to RequestUtils.request, with
 * LogCartActionParser as the parser.
 */
package ru.zentevia.server

import android.os.Bundle

suspend fun logCartActionRequest(url: String, data: Bundle, timeout: Long) =
    RequestUtils.request(url, data, timeout, LogCartActionParser)
