/*
 * Pairs a text mask with an integer id and an optional help id.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

data class DescriptionHelpMaskItem(
    val mask: String,
    val id: Int,
    val helpId: Int?
)
