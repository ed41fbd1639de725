/*
 * Private page size of 10, visible only inside this file.
 */
@file:JvmName("FavoriteCollectionsModelKt")

package ru.zentevia.presentation.fragment.favorites.collection

private const val PER_PAGE = 10
