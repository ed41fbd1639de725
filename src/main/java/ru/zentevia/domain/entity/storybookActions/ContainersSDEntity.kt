/*
 * Top-level container with an id, a type, an optional layout and a non-null list of elements.
 */
package ru.zentevia.domain.entity.storybookActions

data class ContainersSDEntity (
    val idData: IdDataSDEntity,
    val type: String,
    val layout: LayoutSDEntity?,
    val elements: List<ElementSDEntity>
)
