/*
 * Runs a request for the URL and params, parsing the reply with IsWorkSoldConsumeParser.
 */
package ru.zentevia.fragment.looks.lookpage.model

import android.os.Bundle

import ru.zentevia.server.RequestUtils

internal suspend fun isWorkSoldConsumeRequest(url: String, params: Bundle?, threshold: Long) =
    RequestUtils.request(url, params, threshold, IsWorkSoldConsumeParser)
