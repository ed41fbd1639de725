/*
 * Six file-private integer constants with the distinct values 0 through 5, visible only inside
 * this file.
 */
package ru.zentevia.presentation.fragment.deals.list.adapter

private const val PURCHASE_ITEM_ORDER = 0
private const val SALE_ITEM_ORDER = 1
private const val PURCHASE_ITEM_BLITZ = 2
private const val SALE_ITEM_BLITZ = 3
private const val DEAL_ITEM_PROGRESSBAR_ID = 4
private const val DEAL_ITEM_BOTTOM_END_ID = 5
