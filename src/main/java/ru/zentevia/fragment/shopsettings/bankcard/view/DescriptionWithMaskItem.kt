/*
 * Pairs a text with a list of ClickableText entries tied to it.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

class DescriptionWithMaskItem(
    var text: String,
    var masks: List<ClickableText>,
)
