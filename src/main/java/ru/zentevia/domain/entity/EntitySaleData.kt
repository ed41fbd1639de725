/*
 * Immutable sale description with an end time kept as a string, a discount percent, several texts
 * and a new-user flag.
 */
package ru.zentevia.domain.entity

data class EntitySaleData(
    val endTime: String,
    val discountPercent: Int,
    val title: String,
    val subDescription: String,
    val description: String,
    val isNewUser: Boolean,
    val modalAlternateDescription: String,
)
