@file:JvmName("BrandStoryItemCopies")

package ru.zentevia.presentation.fragment.brand.adapter

import ru.zentevia.presentation.fragment.shop.shop.EntityItem

// Java cannot call EntityItem.copy with default arguments; these are the copies BrandStoryItemsAdapter makes.
fun copyOwned(item: EntityItem): EntityItem = item.copy(isPurchasedDG = true)

fun copyFavorite(item: EntityItem, isFavorite: Boolean): EntityItem = item.copy(isInFavorite = isFavorite)

fun copyInBasket(item: EntityItem, inBasket: Boolean): EntityItem = item.copy(isInBasket = inBasket)
