/*
 * View type ids: 0 to 3 are deal rows, and 4 and 5 are the two footer rows.
 */
@file:JvmName("DealsAdapterKt")

package ru.zentevia.ui.deal.list.adapter

internal const val PURCHASE_ITEM_ORDER = 0

internal const val SALE_ITEM_ORDER = 1

internal const val PURCHASE_ITEM_BLITZ = 2

internal const val SALE_ITEM_BLITZ = 3

internal const val DEAL_ITEM_PROGRESSBAR_ID = 4

internal const val DEAL_ITEM_BOTTOM_END_ID = 5
