/*
 * Lazily creates one HttpUrlConnectionHttpClient whose user agent combines the SDK version,
 * library name, app package and system HTTP agent.
 */
package ru.ok.tracer.lite.upload

import android.content.Context
import ru.ok.tracer.base.http.HttpUrlConnectionHttpClient

internal class TracerLiteHttpClientHolder(
    private val context: Context,
    private val libName: String,
    private val timeoutMs: Int = -1,
) {
    val httpClient: HttpUrlConnectionHttpClient by lazy {
        // When the "http.agent" system property is null, a fixed Dalvik string is used instead;
        // timeoutMs, which defaults to -1, is passed through unchanged.
        HttpUrlConnectionHttpClient(
            context,
            "TracerSDK/1.2.2 Lib/" + libName + " App/" + context.packageName + " " + (System.getProperty(
                "http.agent"
            ) ?: "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)"),
            timeoutMs,
        )

    }
}
