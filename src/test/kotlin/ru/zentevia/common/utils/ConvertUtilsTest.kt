package ru.zentevia.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Loosely typed server values (home-screen blocks, push data) read as flags and numbers. */
class ConvertUtilsTest {
    @Test
    fun serverValuesBecomeFlagsAndNumbers() {
        assertTrue(ConvertUtils.toBoolean("true") && ConvertUtils.toBoolean(1) && ConvertUtils.toBoolean(true))
        assertFalse(ConvertUtils.toBoolean(0) || ConvertUtils.toBoolean("false") || ConvertUtils.toBoolean(null))
        // Gson gives numbers as doubles: they truncate; text is trimmed first.
        assertEquals(listOf(12, 1, 0, 42), listOf(ConvertUtils.toInt(12.9), ConvertUtils.toInt(true), ConvertUtils.toInt(null), ConvertUtils.toInt(" 42 ")))
        // text that is no whole number reads as zero, as toLong and toFloat read it
        assertEquals(listOf(0, 0), listOf(ConvertUtils.toInt("abc"), ConvertUtils.toInt("2.5")))
        assertEquals(listOf(1234567890123L, 7L, 0L, 0L), listOf(ConvertUtils.toLong("1234567890123"), ConvertUtils.toLong(7.6), ConvertUtils.toLong("abc"), ConvertUtils.toLong("")))
        assertEquals(listOf(2.5f, 0f), listOf(ConvertUtils.toFloat(" 2.5"), ConvertUtils.toFloat("n/a")))
    }
}
