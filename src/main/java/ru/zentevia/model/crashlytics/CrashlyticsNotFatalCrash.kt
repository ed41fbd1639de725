/*
 * Carries four nullable values: a bundle, a request error, a URL and params.
 */
package ru.zentevia.model.crashlytics

import android.os.Bundle

import server.ServerApiRequest

class CrashlyticsNotFatalCrash(
    val bundle: Bundle?,
    val error: ServerApiRequest.RequestError?,
    val url: String?,
    val params: String?
)
