package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.text.InputFilter
import android.text.Spanned

class MinMaxFilter(
    private val min: Float,
    private val max: Float
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A deletion is always accepted, so the field can still be cleared and typed again.
        if (source != null && source.isEmpty()) return null
        // An insertion containing a comma is always rejected.
        if (source == null || source.contains(",").not()) {
            // The selected text from dstart to dend is replaced, as the edit itself will do.
            val input = StringBuilder(dest.toString()).replace(dstart, dend, source.toString()).toString()
            val dots = input.filter { it.toString() == "." }
            // Rejects a second dot or a trailing dot, so "12." cannot be entered.
            if (dots.length > 1 || input.endsWith(".")) {
                return ""
            }
            // Unparseable text, such as an empty field, counts as 0.
            val i: Float = try {
                input.toFloat()
            } catch (e: Exception) {
                0f
            }
            // Bounds work in either order: (100f, 0f) accepts the same 0..100 as (0f, 100f).
            if ((max > min) && (i in min..max) || (max <= min) && (i in max..min)) {
                return null
            }
        }
        return ""
    }
}
