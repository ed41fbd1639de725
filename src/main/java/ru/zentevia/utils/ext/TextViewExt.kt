/*
 * Extensions that set up text views: clickable links opened through LinkUtils, a text-change
 * callback for EditText, underlining of a substring, and text sizes in sp.
 */
package ru.zentevia.utils.ext

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.utils.links.LinkUtils
import ru.zentevia.core.utils.span.LinksSpan

/**
 * Installs CustomMovementMethod and sets text that LinksSpan has built from textSpanned. Its
 * listener opens each clicked URL with LinkUtils using this view's context.
 */
fun TextView.initAsTextViewWithLinks(
    textSpanned: Spanned,
) {
    val linksSpan = LinksSpan()
    movementMethod = CustomMovementMethod.getInstance()
    text = linksSpan.getTextWithLinks(
        textSpanned,
        object : LinksSpan.LinkSpanClickListener {
            override fun onClick(linkUrl: String) {
                LinkUtils.openWebLink(context, linkUrl)
            }
        }
    )
}


/**
 * Fires on every edit with the whole current text, not only the changed part. The watcher is added
 * and never removed, so calling this twice on one field runs both actions.
 */
inline fun EditText.onTextChanged(crossinline action: (String) -> Unit)
        = this.addTextChangedListener(object: TextWatcher{
    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        action(s.toString())
    }
})


/**
 * Underlines only the first match. When underlineText is missing, indexOf gives -1, no span is
 * added, and the plain text is still set.
 */
fun TextView.textWithUnderline(text: CharSequence, underlineText: String) {
    val spannableString = SpannableString(text)
    val underlineTextStart = text.indexOf(underlineText)
    val underlineTextEnd = underlineTextStart + underlineText.length

    if (underlineTextStart >= 0) spannableString.setSpan(
        UnderlineSpan(),
        underlineTextStart,
        underlineTextEnd,
        0
    )
    this.text = spannableString
}

/**
 * The sp unit follows the user's font scale setting, so the same value can render at different
 * pixel sizes across devices.
 */
fun TextView.textSpSize(sizeInSp: Float)
        = setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp)

fun TextView.textSpSize(sizeInSp: Int)
        = setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp.toFloat())

fun TextView.textSpSize(sizeInSp: Double)
        = setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp.toFloat())
