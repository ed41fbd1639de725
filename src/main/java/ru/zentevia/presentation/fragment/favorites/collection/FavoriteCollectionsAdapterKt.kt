/*
 * Four distinct private integer codes, 1 to 4, usable only inside this file.
 */
@file:JvmName("FavoriteCollectionsAdapterKt")

package ru.zentevia.presentation.fragment.favorites.collection

private const val COLLECTION_HEADER = 1

private const val COLLECTION_ITEM = 2

private const val COLLECTION_PROGRESSBAR = 3

private const val COLLECTION_END_ITEM = 4
