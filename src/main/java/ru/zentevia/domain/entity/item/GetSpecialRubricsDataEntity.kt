/*
 * Holds four rubric lists, one per category, and any of them may be null.
 */
package ru.zentevia.domain.entity.item

data class GetSpecialRubricsDataEntity(
    val vintage: List<SpecialRubricEntity>?,

    val digital: List<SpecialRubricEntity>?,

    val trainingMaterials: List<SpecialRubricEntity>?,

    val materialsForCreativeWork: List<SpecialRubricEntity>?
)
