/*
 * Watches the tuner's edit field: it strips separators, parses the discount, moves the seek bar
 * and applies the value while keeping the cursor. The shared changing flag blocks re-entry,
 * because each setText here fires afterTextChanged again.
 */
package ru.zentevia.core.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class DiscountTunerTextListener(val changing: Ref.BooleanRef, val tuner: DiscountTuner) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        if (changing.element) {
            return
        }
        // Commas and dots are removed, so 12.5 becomes 125; after rewriting the field the method
        // returns without applying it.
        var res = s.toString().replace(",", "").replace(".", "")
        changing.element = true
        val edit = tuner.discountEdit
        var pos = edit.selectionStart
        val caret = edit.selectionStart != edit.text.length
        with(tuner) {
            if (s.toString() != res) {
                callbackEnabled = false
                edit.setText(res)
                callbackEnabled = true
                changing.element = false
                return
            }
            // An empty field counts as 0. If parsing fails on non-digit text, adds also stays 0.
            if (TextUtils.isEmpty(res)) res = "0"
            var adds = 0
            try {
                adds = Integer.parseInt(res)
            } catch (e: Exception) {
                // Only an all-digit string that overflows Int becomes Int.MAX_VALUE, which the
                // next check turns into 90.
                if (res.all { it.isDigit() }) adds = Int.MAX_VALUE
            }
            discountSelector.progress = adds
            if (adds > 90) {
                callbackEnabled = false
                edit.setText("90")
                callbackEnabled = true
                changing.element = false
                return
            }
            // With callbackEnabled true, typed text counts as user input and fires the tuner's
            // callback.
            applyDiscount(adds, callbackEnabled)
            // A cursor in mid-text keeps its index, clamped to the new length.
            if (caret) {
                if (pos > edit.text.length) {
                    pos = edit.text.length
                }
                edit.setSelection(pos)
            } else {
                edit.setSelection(edit.text.length)
            }
            changing.element = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
