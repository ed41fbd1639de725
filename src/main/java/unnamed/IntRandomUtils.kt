/*
 * Picks a random Int within an inclusive range; an empty range is reported through
 * ErrorUtils.fail.
 */
package unnamed

import kotlin.random.Random
import kotlin.ranges.IntRange

object IntRandomUtils {
    fun randomIntInRange(companion: Int.Companion, range: IntRange): Int {
        if (!range.isEmpty()) {
            val start = range.last
            val end = range.first
            // nextInt's upper bound is exclusive, so last + 1 is used unless it would overflow;
            // then the bounds shift down by one, or the call covers every Int.
            return if (start < Int.MAX_VALUE) {
                Random.nextInt(end, start + 1)
            } else if (end > Int.MIN_VALUE) {
                Random.nextInt(end - 1, start) + 1
            } else {
                Random.nextInt()
            }
        }
        ErrorUtils.fail(range, "Cannot get random in empty range: ")
        return 0
    }
}
