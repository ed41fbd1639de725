/*
 * Holds a row's type code, texts, check and enable flags, and check/uncheck callbacks.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

class ContentItem(
    var type: Int,
    var text: String,
    var description: String,
    var checkState: Boolean,
    var enable: Boolean,
    var checkOn: () -> Unit,
    var checkOff: () -> Unit
)
