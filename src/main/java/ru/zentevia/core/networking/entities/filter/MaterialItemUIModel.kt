/*
 * Pairs a material name with its id; both fields are non-null.
 */
package ru.zentevia.core.networking.entities.filter

data class MaterialItemUIModel(
    val materialName: String,
    val materialId: Long,
)
