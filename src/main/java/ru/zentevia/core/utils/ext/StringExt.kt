/*
 * Small helpers for strings: null and empty checks that run a lambda, URL decoding, lookup of
 * string resources and spans that style the first match of a substring.
 */
package ru.zentevia.core.utils.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.StringRes

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * The string is passed both as the lambda receiver and as its argument, so action can use either
 * this or the parameter.
 */
fun String?.notNullNotEmpty(action: String.(String) -> Unit) {
    this?.let {
        if (it.isNotEmpty()) {
            action(it, it)
        }
    }
}

fun StringBuilder?.notNullNotEmpty(action: StringBuilder.(StringBuilder) -> Unit) {
    this?.apply {
        if (this.isNotEmpty()) {
            action(this)
        }
    }
}

/**
 * action always runs once, with defaultString when the value is null or empty.
 */
fun String?.defaultIfEmpty(defaultString: String, action: (String) -> Unit) {
    this?.let {
        if (it.isNotEmpty()) {
            action(it)
        } else {
            action(defaultString)
        }
    } ?: action(defaultString)
}

/**
 * URL-decodes the text, so "a%20b" and "a+b" both become "a b"; if UTF-8 were unsupported the text
 * would come back unchanged.
 */
fun String.utf8(): String {
    var t = this
    try {
        t = URLDecoder.decode(t, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
    }
    return t
}

@StringRes
fun IntArray.stringsFromIds(context: Context) = Array(this.size) { context.getString(this[it]) }

fun String?.nullIfEmpty() = if (this.isNullOrEmpty()) null else this

/**
 * Uses Char.isDigit, which also counts digits from non-Latin scripts.
 */
fun String.hasDigits(): Boolean {
    for (i in 0 until this.length) {
        if (this[i].isDigit()) return true
    }
    return false
}

@JvmOverloads
fun joinLong(separator: String, list: LongArray, removeZeros: Boolean = false): String {
    // With removeZeros, [1, 0, 2] and "," give "1,2".
    return if (removeZeros) list.filter { it != 0L }.joinToString(separator)
    else list.joinToString(separator)
}

/**
 * Splitting "a,b,c" on "," gives 3 parts, so the count is 2.
 */
fun CharSequence.entriesCountOf(substring: String) = this.split(substring).size - 1

fun setTextWithSpan(textView: TextView, text: String, spanText: String, style: StyleSpan) {
    val sb = SpannableStringBuilder(text)
    val start = text.indexOf(spanText)
    // Only the first occurrence is styled; if spanText is absent, the plain text is set.
    if (start != -1) sb.setSpan(style, start, start + spanText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    textView.text = sb
}

fun CharSequence.textWithBoldPart(boldPart: String): CharSequence {
    val sb = SpannableStringBuilder(this)
    val start = this.indexOf(boldPart)
    if(start == -1) return sb
    val end = start + boldPart.length
    sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return sb
}

/**
 * Returns the first run of digits: "ab12c34" gives 12; no digits, or a run too large for Int,
 * gives 0.
 */
fun extractNumberFromString(input: String) = "\\d+".toRegex().find(input)?.value?.toIntOrNull() ?: 0
