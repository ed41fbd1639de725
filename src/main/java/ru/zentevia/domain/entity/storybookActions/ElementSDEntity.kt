/*
 * Tree node that can nest child elements of its own type and carry any DomainProperty.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

data class ElementSDEntity(
    val idData: IdDataSDEntity,
    val type: String,
    val layout: LayoutSDEntity?,
    val elements: List<ElementSDEntity>?,
    val property: DomainProperty?
)
