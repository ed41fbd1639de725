/*
 * Extensions for TextView and EditText that attach link handling, text-change callbacks,
 * underlining and text sizes given in sp.
 */
package ru.zentevia.core.utils.ext

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView

import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.core.utils.links.LinkUtils
import ru.zentevia.core.utils.span.LinksSpan

fun TextView.initAsTextViewWithLinks(textSpanned: Spanned) {
    // Clickable spans get taps only when a movement method is set, so it is installed before the
    // span-wrapped text.
    movementMethod = CustomMovementMethod.getInstance()
    // Each link tap opens the tapped link through LinkUtils.
    text = LinksSpan().applyLinkSpans(textSpanned) {
        LinkUtils.openWebLink(context, it)
    }
}

fun EditText.onTextChanged(action: (String) -> Unit) {
    // Every call adds another watcher and none is removed, so repeated calls run several actions
    // per edit.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Fires on each change, including text set from code, with the full current text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun TextView.textWithUnderline(text: CharSequence, underlineText: String) {
    SpannableString(text).apply {
        // Only the first occurrence of underlineText is underlined.
        val start = text.indexOf(underlineText)
        if (start != -1) {
            val end = start + underlineText.length
            setSpan(UnderlineSpan(), start, end, 0)
        }
        this@textWithUnderline.text = this
    }
}

/**
 * Sizes are in sp, so they follow the user's font scale; the Int and Double overloads convert to
 * Float.
 */
fun TextView.textSpSize(sizeInSp: Float) =
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp)

fun TextView.textSpSize(sizeInSp: Int) =
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp.toFloat())

fun TextView.textSpSize(sizeInSp: Double) =
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp.toFloat())
