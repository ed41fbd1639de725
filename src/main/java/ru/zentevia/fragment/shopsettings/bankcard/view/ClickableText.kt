/*
 * Holds a text piece, a link string and its click action.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

class ClickableText(
    var text: String,
    var link: String = "",
    var action: () -> Unit
)
