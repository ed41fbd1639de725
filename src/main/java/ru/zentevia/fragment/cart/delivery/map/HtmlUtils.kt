/*
 * Wraps text produced by a lambda in HTML tags by plain string concatenation. button leaves out
 * the id attribute when id is empty, and concat throws on zero arguments, since reduce needs one
 * element.
 */
package ru.zentevia.fragment.cart.delivery.map

internal fun strong(createString: () -> String): String = "<strong>" + createString() + "</strong>"

internal fun big(createString: () -> String): String = "<big>" + createString() + "</big>"

internal fun p(style: String, createString: () -> String): String {
    return "<p style=\"" + style + "\">" + createString() + "</p>"
}

internal fun button(id: String = "", onClick: String, label: () -> String): String {
    return "<button class=\"button\" " + (if (id.isEmpty()) "" else "id=\"" + id + "\"") + " onclick=\"" + onClick + "\">" + label() + "</button>"
}

internal fun concat(vararg strings: String): String {
    return strings.reduce { acc, s -> acc + s }
}
