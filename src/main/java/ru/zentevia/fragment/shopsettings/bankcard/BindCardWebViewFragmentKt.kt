/*
 * Provides parseUrlParams, which turns a redirect URL's query into a map.
 */
@file:JvmName("BindCardWebViewFragmentKt")

package ru.zentevia.fragment.shopsettings.bankcard

internal fun parseUrlParams(url: String, successUrl: String): Map<String, String> {
    val extractedUrl = url.replace(successUrl, "").replace("?", "")
    val extractedData: MutableMap<String, String> = mutableMapOf()
    // "ok?a=1&b=2" with successUrl "ok" gives {a=1, b=2}; a repeated key keeps its last value.
    extractedUrl.split("&").forEach {
        it.split("=").run {
            extractedData[this[0]] = this[1]
        }
    }
    return extractedData
}
