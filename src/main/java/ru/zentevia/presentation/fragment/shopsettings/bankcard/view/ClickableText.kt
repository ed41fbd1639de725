/*
 * Pairs a text with an action to run; subtitle is accepted but never stored.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

class ClickableText(val text: String, subtitle: String = "", val action: () -> Unit)
