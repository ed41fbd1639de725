/*
 * Describes one cart address, where every field, including id and coordinates, is nullable and may
 * be absent.
 */
package ru.zentevia.domain.entity.cart

data class CartAddressEntity(
    val id: String?,
    val zip: String?,
    val address: String?,
    val phone: String?,
    val recipient: String?,
    val cityStr: String?,
    val additionPhone: String?,
    val latitude: Double?,
    val longitude: Double?
)
