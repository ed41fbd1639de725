// Written from ChatItemBuilder's call (no source in the tree): marks phone numbers in a message as clickable spans.
package ru.zentevia.core.utils.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View

class PhoneSpan {

    /** Returns a copy of text where each phone number calls listener with the number on click. */
    fun addSpans(text: CharSequence, listener: (String) -> Unit): CharSequence {
        val builder = SpannableStringBuilder(text)
        val matcher = Patterns.PHONE.matcher(text)
        while (matcher.find()) {
            val phone = matcher.group()
            // Short digit runs (prices, dates) are not phone numbers.
            if (phone.count { it.isDigit() } < 10) continue
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener(phone)
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
