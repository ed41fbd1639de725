/*
 * Pairs a price and a discount, both kept as strings and read by field name.
 */
package ru.zentevia.data.profile.contracts

data class DiscountItemResponse(val price: String, val discount: String)
