/*
 * One page of own-shop item statistics: a total count and the listed items.
 */
package ru.zentevia.core.networking.entities.shop

import java.io.Serializable

class ShopOwnItemsStatistics(
    val total: Int,
    val items: List<ObjectWithStatistics>,
) : Serializable
