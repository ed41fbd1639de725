/*
 * Checks the Double and Float formatting extensions for prices and counts with plain JUnit.
 * shown() replaces narrow and regular no-break spaces with plain spaces, so the expected strings
 * hold whichever grouping space the formatter emits.
 */
package ru.zentevia.core.utils.ext

import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices and counts as the item, cart and order screens show them. */
class DoubleExtTest {
    private fun Double.shown() = asCurrencyOutput().replace('\u202F', ' ').replace('\u00A0', ' ')

    @Test
    fun pricesGroupThousandsWithSpacesAndShowAtMostTwoDecimalsAfterADot() {
        // 1234567.891 rounds to two decimals, groups thousands and uses a dot. Whole values drop
        // the fraction, and 0.5 keeps a single digit.
        assertEquals("1 234 567.89", 1234567.891.shown())
        assertEquals("1 000", 1000.0.shown())
        assertEquals("12", 12.0.shown())
        assertEquals("0.5", 0.5.shown())
        assertEquals("999.99", 999.99.shown())
        // Checked on the raw output: exactly one dot appears, so the grouping separator is not a
        // dot.
        assertEquals(1, 1234567.89.asCurrencyOutput().count { it == '.' })
    }

    @Test
    fun wholeNumbersLoseTheirFractionAndZeroShowsEmpty() {
        // A whole float prints with no ".0", and emptyIfZero turns 0 into an empty string.
        assertEquals("3", 3f.format)
        assertEquals("2.5", 2.5f.format)
        assertEquals("", 0f.emptyIfZero)
        assertEquals("4", 4f.emptyIfZero)
    }
}
