/*
 * Null- and empty-aware string helpers, plus URL decoding, resource lookups, joining, counting and
 * span styling. The notNullNotEmpty variants run their callback only for non-empty input,
 * defaultIfEmpty always runs it with a fallback, and the span helpers style only the first match
 * of the given substring.
 */
package ru.zentevia.utils.ext

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * The action receives the string both as its receiver and as its argument.
 */
fun String?.notNullNotEmpty(action: String.(String) -> Unit) {
    this?.let { if(it.isNotEmpty()) it.action(it) }
}

fun StringBuilder?.notNullNotEmpty(action: (StringBuilder) -> Unit) {
    this?.let { if(it.isNotEmpty()) action(it) }
}

/**
 * The action always runs: null or "" passes defaultString, and any other value passes itself.
 */
fun String?.defaultIfEmpty(defaultString: String, action: (String) -> Unit) {
    var string = defaultString
    this?.let { string = if(it.isNotEmpty()) it else defaultString }
    action(string)
}

/**
 * Decodes percent escapes and turns + into a space, so "a%20b+c" gives "a b c". If
 * UnsupportedEncodingException is thrown, the input comes back unchanged; a malformed escape
 * throws IllegalArgumentException, which is not caught here.
 */
fun String.utf8(): String {
    var string = this
    try {
        string = URLDecoder.decode(string, "UTF-8")
    } catch (_: UnsupportedEncodingException) { }
    return string
}

/**
 * Each id is resolved in order through context.getString, so the result has the same length and
 * order as the array.
 */
fun IntArray.stringsFromIds(context: Context): Array<String> {
    return Array<String>(size) {
        ""
    }.apply {
        for (i in this@stringsFromIds.indices) {
            set(i, context.getString(this@stringsFromIds[i]))
        }
    }
}

fun String?.nullIfEmpty(): String? = if (this.isNullOrEmpty()) null else this

fun String.hasDigits(): Boolean {
    for (char in this) {
        if (char.isDigit()) {
            return true
        }
    }
    return false
}

/**
 * With removeZeros, zero entries are dropped first, so [1, 0, 2] joined with "," gives "1,2", and
 * otherwise "1,0,2".
 */
@JvmOverloads
fun joinLong(separator: String, list: LongArray, removeZeros: Boolean = false): String {
    if (removeZeros) {
        val filtered: MutableList<Long> = mutableListOf()
        for (long in list)
            if (long != 0L)
                filtered.add(long)
        return filtered.joinToString(separator)
    }
    return list.joinToString (separator)
}

/**
 * Splitting yields one more piece than there are non-overlapping matches, so "a,b,c" with ","
 * gives 3 pieces and returns 2.
 */
fun CharSequence.entriesCountOf(substring: String): Int{
    return split(substring).size - 1
}

/**
 * When spanText is absent, the text is still set, just without a span.
 */
fun setTextWithSpan(textView: TextView, text : String, spanText : String, style : StyleSpan) {
    val ss = SpannableStringBuilder(text)
    val startIndex = text.indexOf(spanText)
    if (startIndex != -1)
        ss.setSpan(style, startIndex, startIndex + spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    textView.text = ss
}

fun CharSequence.textWithBoldPart(boldPart: String): CharSequence = run {
    val spanString = SpannableStringBuilder(this)
    val start = indexOf(boldPart)
    if (start == -1)
        return spanString
    val end = start + boldPart.length
    spanString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return spanString
}
