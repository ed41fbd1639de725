/*
 * Pins parseDateTime, which turns text shaped like 2024-03-05 14:07:09 into epoch millis and gives
 * 0 for other shapes or null, and padTwoDigits.
 */
package ru.zentevia.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** Dates from the server (review-modal dates) and the two-digit clock parts of sale countdowns. */
class TimeUtilsTest {
    @Test
    fun serverDatesParseInTheDeviceZoneAndBadOnesGiveZero() {
        // clear() zeroes the milliseconds, and getInstance uses the default zone.
        val expected = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5, 14, 7, 9) }.timeInMillis
        assertEquals(expected, TimeUtils.parseDateTime("2024-03-05 14:07:09"))
        assertEquals(0L, TimeUtils.parseDateTime("05.03.2024"))
        assertEquals(0L, TimeUtils.parseDateTime(null))
    }

    @Test
    fun countdownPartsHaveTwoDigits() {
        // Values that already have two digits stay unchanged.
        assertEquals(listOf("05", "00", "10", "59"), listOf(5L, 0L, 10L, 59L).map { TimeUtils.padTwoDigits(it) })
    }
}
