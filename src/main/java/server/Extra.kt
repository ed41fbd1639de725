package server

/**
 * Stands in for the builder of the extras App.configureServerApi attaches to a crash event for a
 * failed ServerApi call: the given entries by name, unset ones left out.
 */
@Suppress("FunctionName")
fun Extra(
    ERROR_MESSAGE: String?,
    ERROR_CODE: Int,
    ERROR_DATA: String? = null,
    CALL_URL: String? = null,
    CALL_PARAMS: String? = null,
    CALL_HEADERS: String? = null,
): Map<String, String> = listOf(
    "ERROR_MESSAGE" to ERROR_MESSAGE,
    "ERROR_CODE" to ERROR_CODE.toString(),
    "ERROR_DATA" to ERROR_DATA,
    "CALL_URL" to CALL_URL,
    "CALL_PARAMS" to CALL_PARAMS,
    "CALL_HEADERS" to CALL_HEADERS,
).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
