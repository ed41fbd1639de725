package ru.zentevia.core.utils.dialog

import android.text.InputFilter
import android.text.Spanned

class NumberInputFilter(val maxValue: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (source == "." || source == "," || source == "-" || source == " ") return ""
        // This rejects "0" when the field already holds exactly "0".
        if (source == "0" && targetNotEmpty(dest)) return ""

        // The value is checked on the text as it will be after the edit
        val numberText = StringBuilder(dest.toString()).replace(dstart, dend, source.subSequence(start, end).toString()).toString()

        val value = try {
            (if (numberText.trim { it <= ' ' }.isEmpty()) "0" else numberText).toInt()
        } catch (e: Exception) {
            if (numberText.trim { it <= ' ' }.all { it.isDigit() }) return "" else 0
        }
        // null accepts the edit and "" rejects it. For example, with maxValue 100, "10" plus "5"
        // gives 105, which is rejected. Digits too large for Int are rejected; other text that
        // does not parse counts as 0.
        return if (value <= maxValue) null else ""
    }

    private fun targetNotEmpty(sp: Spanned?) = sp != null && sp.toString() == "0"
}
