/*
 * Builds HTML markup by wrapping each lambda's result in tags, and parseHtml turns the result into
 * a Spanned. On API 24 and later it uses the compact-mode overload; older versions use the
 * single-argument one.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

import android.os.Build
import android.text.Html
import android.text.Spanned

fun strong(createString: () -> String) = "<strong>" + createString() + "</strong>"
fun big(createString: () -> String) = "<big>" + createString() + "</big>"
fun p(style: String, createString: () -> String) =
    "<p style=\"" + style + "\">" + createString() + "</p>"

/**
 * With an empty id the id attribute is left out entirely.
 */
fun button(id: String = "", onClick: String, label: () -> String) =
    "<button class=\"button\" " +
            (if (id.isEmpty()) "" else "id=\"" + id + "\"") +
            " onclick=\"" + onClick + "\">" + label() + "</button>"

/**
 * reduce needs at least one argument, so a call with none throws.
 */
fun concat(vararg strings: String) = strings.reduce { accumulator, string ->  accumulator + string }

fun parseHtml(textWithHTML: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(textWithHTML, Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(textWithHTML)
