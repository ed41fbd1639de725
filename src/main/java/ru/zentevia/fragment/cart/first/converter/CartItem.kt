/*
 * Shared contract for cart list rows: an integer row type plus a master id.
 */
package ru.zentevia.fragment.cart.first.converter

interface CartItem {
    val cartItemType: Int
    val idForMaster: Long
}
