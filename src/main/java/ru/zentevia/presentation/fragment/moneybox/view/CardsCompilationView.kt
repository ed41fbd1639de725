/*
 * Declares shared constants: a tariff-change event name and a card padding.
 */
package ru.zentevia.presentation.fragment.moneybox.view

internal const val CHANGE_TARIFF_EVENT = "TM_VIEW_CHANGE_TARIFF"

internal const val CARD_PADDING = 7
