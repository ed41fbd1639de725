/*
 * Contract for cart entries: each reports an integer type code and a Long identifier.
 */
package ru.zentevia.presentation.fragment.cart.first.converter

interface CartItem {

    fun getCartItemType(): Int

    fun getIdForMaster(): Long
}
