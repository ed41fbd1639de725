/*
 * Pairs a template id and an untyped parameter map with an optional ActionIdEntity and optional
 * items.
 */
package ru.zentevia.domain.entity.common

import ru.zentevia.domain.entity.safePurchase.ActionIdEntity

data class SDUIScreenDataEntity(
    val templateId: Int,
    val params: Map<String, Any>,
    val action: ActionIdEntity?,
    val items: List<TemplateItemSDUIEntity>?
)
