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
                val destResult =
                        if ((dest.length + source.length - (dend - dstart)) <= dest.toString().length) {
                            // Deletion: the resulting text is taken as the current one without its last char
                            val destText = dest.toString()
                            if (destText.trim { it <= ' ' }.isNotEmpty()) {
                                destText.substring(0, destText.length - 1)
                            } else {
                                destText
                            }
                        } else {
                            // The candidate appends the new text at the end, whatever the cursor
                            // position. For example, dest "12" plus source "3" checks 123 against
                            // maxCount.
                            var r = dest.toString()
                            r += source.toString()
                            r
                        }
                // A blank candidate is checked as 0.
                val resultText =
                        if (destResult.trim { it <= ' ' }.isEmpty()) {
                            "0"
                        } else {
                            destResult
                        }
                // null keeps the input as typed, "" rejects it
                if (StringUtils.safeParseInt(resultText) <= this.maxCount) {
                    null
                } else {
                    ""
                }
            }
        }
    }
}
