package ru.zentevia.utils.dialog

import android.text.InputFilter
import android.text.Spanned
import ru.zentevia.core.utils.StringUtils

/**
 * Caps the typed number at maxCount by rejecting any edit whose result would exceed it.
 */
internal class NumberInputFilter(private val maxCount: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        return when {
            // A single typed dot, comma, minus or space is dropped.
            source == "." || source == "," || source == "-" || source == " " -> ""
            // A zero typed after a lone "0" is refused, so "00" is not produced.
            source == "0" && dest.toString() == "0" -> ""
            else -> {
                // The candidate is the text as it will be after the edit.
                val destResult = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
                // A blank candidate is checked as 0.
                val resultText =
                        if (destResult.trim { it <= ' ' }.isEmpty()) {
                            "0"
                        } else {
                            destResult
                        }
                // null keeps the input as typed, "" rejects it
                // Digits too large for Int are refused rather than read as 0.
                val overflow = resultText.all { it.isDigit() } && resultText.toIntOrNull() == null
                if (!overflow && StringUtils.safeParseInt(resultText) <= this.maxCount) {
                    null
                } else {
                    ""
                }
            }
        }
    }
}
