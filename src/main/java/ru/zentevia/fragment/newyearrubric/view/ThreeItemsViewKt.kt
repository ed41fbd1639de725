/*
 * Declares file-private ids with the same values as ThreeItemsView's own. Because both sets are
 * private, they don't clash.
 */
package ru.zentevia.fragment.newyearrubric.view

private const val FIRST_ITEM_VIEW_ID: Int = 1
private const val SECOND_ITEM_VIEW_ID: Int = 2
private const val THIRD_ITEM_VIEw_ID: Int = 3

private const val GUIDLINE_ID: Int = 4
private const val V_GUIDLINE_ID: Int = 5
