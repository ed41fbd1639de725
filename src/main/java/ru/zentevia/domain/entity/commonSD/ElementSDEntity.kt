/*
 * Recursive tree node: nullable elements holds child nodes, nullable property any DomainProperty.
 */
package ru.zentevia.domain.entity.commonSD

data class ElementSDEntity(
    val idData: IdDataSDEntity,
    val type: String,
    val layout: LayoutSDEntity?,
    val elements: List<ElementSDEntity>?,
    val property: DomainProperty?
)
