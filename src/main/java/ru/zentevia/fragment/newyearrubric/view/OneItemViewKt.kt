/*
 * Declares a file-private view id constant whose value is 1.
 */
@file:JvmName("OneItemViewKt")

package ru.zentevia.fragment.newyearrubric.view

private const val ITEM_VIEW_ID = 1
