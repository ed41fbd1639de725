// Stands in for the null-to-zero, JSON-params and id helpers the app calls through AppUtils3,
// CommonUtils and BooleanExt (written from their callers).
package unnamed

import org.koin.core.Koin

object AppUtils3 {
    @JvmStatic fun intOrZero(value: Int?): Int = value ?: 0

    /** The text as an int, 0 when it is null or not a number. */
    @JvmStatic fun intOrZero(value: String?): Int = value?.toIntOrNull() ?: 0

    @JvmStatic fun longOrZero(value: Long?): Long = value ?: 0L

    @JvmStatic fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic fun toIntSafe(value: Int?): Int = value ?: 0

    /** Action params from a JSON object text; null or "" give none. */
    @JvmStatic fun parseJsonMap(json: String?): Map<String, Any?> = json.parseJsonMap()

    @JvmStatic fun argsOf(json: String?): Map<String, Any?> = json.parseJsonMap()

    @JvmStatic fun toParamsMap(json: String?): Map<String, Any?> = json.parseJsonMap()
}

object CommonUtils {
    @JvmStatic fun orFalse(value: Boolean?): Boolean = value == true

    @JvmStatic fun getKoin(): Koin = org.koin.core.context.GlobalContext.get()
}

object BooleanExt {
    @JvmStatic fun isTrue(value: Boolean?): Boolean = value == true
}
