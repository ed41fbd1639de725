package unnamed

/**
 * A missing number reads as 0.
 */
fun Int?.intOrZero(): Int = this ?: 0
