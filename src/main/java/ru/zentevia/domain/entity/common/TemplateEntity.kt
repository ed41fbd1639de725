/*
 * Describes a template by id, untyped params, an optional ActionEntity and optional items.
 */
package ru.zentevia.domain.entity.common

data class TemplateEntity(
    val templateId: Int,
    val params: Map<String, Any>,
    val action: ActionEntity?,
    val items: List<TemplateItemEntity>?
)
