// Stands in for NumberUtils and NullSafeNumbers, the null-to-zero number helpers screens call.
package unnamed

object NumberUtils {
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun longOrZero(value: Long?): Long = value ?: 0L
}

object NullSafeNumbers {
    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0
}
