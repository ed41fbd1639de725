/*
 * Holds one discount tier as two display strings, a price and a discount, and is serializable.
 */
package ru.zentevia.common.model.profileEntity

import java.io.Serializable

class DiscountItem(
    val price: String,
    val discount: String,
) : Serializable
