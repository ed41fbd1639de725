/*
 * Holds the paging distance that FavoriteCollectionsViewImpl uses for checkPosition.
 */
@file:JvmName("FavoriteCollectionsViewKt")

package ru.zentevia.fragment.favorites.collection

/**
 * Number of items before the end of the list at which the next page is requested.
 */
const val UPDATE_POINT = 5
