/*
 * Picks one cart item's objectId: a lone item is returned directly, otherwise a highest-priced
 * item, preferring ones marked safePurchase.
 */
package ru.zentevia.core.utils.ext

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork

fun getRecommendations(items: List<EntityCartWork>): Long {
    if (items.size == 1) return items[0].objectId
    return selectItemForRecommendation(items)
}

private fun selectItemForRecommendation(source: List<EntityCartWork>): Long {
    // Everything but digits and dots is stripped before parsing, so "1 200.50" gives 1200.5; an
    // empty list makes maxOf throw.
    val maxPrice = source.maxOf { it.price.replace("[^0-9.]".toRegex(), "").toDouble() }

    val listPrice = source.filter {
        it.price.replace("[^0-9.]".toRegex(), "").toDouble() == maxPrice
    }

    val listSecure = listPrice.filter { it.safePurchase }

    // A single top-priced item wins even without safePurchase; ties are broken at random.
    if (listPrice.size == 1) return listPrice.first().objectId

    return if (listSecure.isNotEmpty()) {
        listSecure.random().objectId
    } else listPrice.random().objectId
}
