/*
 * Public constant 5, compiled into the FavoriteCollectionsViewKt facade class.
 */
@file:JvmName("FavoriteCollectionsViewKt")

package ru.zentevia.presentation.fragment.favorites.collection

const val UPDATE_POINT = 5
