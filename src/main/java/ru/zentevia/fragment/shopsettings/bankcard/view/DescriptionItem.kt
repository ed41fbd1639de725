/*
 * Pairs a description line's text with the action its row runs on tap.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

class DescriptionItem(
    var text: String,
    var action: () -> Unit,
)
