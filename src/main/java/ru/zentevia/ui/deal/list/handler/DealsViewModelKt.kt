/*
 * How many items from the list's end the next page is requested.
 */
package ru.zentevia.ui.deal.list.handler

internal const val UPDATE_POINT = 10
