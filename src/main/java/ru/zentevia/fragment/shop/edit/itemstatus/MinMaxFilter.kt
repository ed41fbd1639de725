/*
 * Input filter that keeps a decimal field's value between min and max, whichever order they are
 * given in. It rebuilds the text as it would read after the edit and rejects commas, a second dot
 * or a leading dot. It then parses the result and accepts the edit only if that value is in range.
 */
package ru.zentevia.fragment.shop.edit.itemstatus

import android.text.InputFilter
import android.text.Spanned

class MinMaxFilter(var min : Float,
                   var max : Float
) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {

        if (source != null && source.contains(",")) return ""
        // A deletion is always accepted, so the field can still be cleared and typed again.
        if (source != null && source.isEmpty()) return null

        var newVal: String = StringBuilder(dest.toString()).replace(dstart, dend, source.toString()).toString()
        var count = 0
        for (i in newVal.indices) {
            if (newVal[i].toString() == ".") count++
        }
        if (count > 1) return ""
        if (newVal.startsWith(".")) return ""

        val result : Float =
                if (newVal.length > 0){
                    convertToFloat(newVal)
                } else {
                    0f
                }

       // Returning null keeps the edit and "" drops it: with 0..100 and text "99", typing "9"
       // makes 999, so the edit is dropped.
       return if (isInRange(min, max, result)) null else ""
    }

    private fun convertToFloat(number : String) : Float{
        return try {
            number.toFloat()
        } catch (e : Exception){
            0f
        }
    }

    private fun isInRange(a : Float, b : Float, c : Float): Boolean {
        return if (b > a) c >= a && c <= b else c >= b && c <= a
    }
}
