/*
 * Display data for one country row: a name, a Long id and an Int named current.
 */
package ru.zentevia.features.catalogue.logic.model.firstVM

data class CountryItemUi(
    val name: String,
    val id: Long,
    val current: Int,
)
