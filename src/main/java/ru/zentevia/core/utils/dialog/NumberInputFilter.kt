package ru.zentevia.core.utils.dialog

import android.text.InputFilter
import android.text.Spanned

class NumberInputFilter(val maxValue: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (source == "." || source == "," || source == "-" || source == " ") return ""
        // This rejects "0" when the field already holds exactly "0".
        if (source == "0" && targetNotEmpty(dest)) return ""

        // This is true when the edit does not lengthen the text. For example, deleting one
        // character of "123" gives 0 + 3 - 1 = 2 <= 3.
        val keep = source.length + dest.length - (dend - dstart) <= dest.toString().length

        // When the text does not grow, the value is checked without its last character
        val numberText = if (keep) {
            val current = dest.toString()
            if (current.trim { it <= ' ' }.isNotEmpty()) current.substring(0, current.length - 1) else current
        } else StringBuilder(dest.toString()).append(source).toString()

        val value = try {
            (if (numberText.trim { it <= ' ' }.isEmpty()) "0" else numberText).toInt()
        } catch (e: Exception) {
            0
        }
        // null accepts the edit and "" rejects it. For example, with maxValue 100, "10" plus "5"
        // gives 105, which is rejected. Text that does not parse counts as 0.
        return if (value <= maxValue) null else ""
    }

    private fun targetNotEmpty(sp: Spanned?) = sp != null && sp.toString() == "0"
}
