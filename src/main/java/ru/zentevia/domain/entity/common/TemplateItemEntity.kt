/*
 * One template item: an untyped parameter map plus an optional ActionEntity.
 */
package ru.zentevia.domain.entity.common

data class TemplateItemEntity(
    val params: Map<String, Any>,
    val action: ActionEntity?
)
