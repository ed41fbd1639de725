/*
 * The values in params are typed Any?, so readers must check or cast them before use.
 */
package ru.zentevia.domain.entity.common

data class GetPagePostItemDataEntity(
    val templateId: Int,
    val params: Map<String, Any?>,
    val action: ActionWithIdEntity,
    val items: List<TemplateItemWithIdEntity>?,
)
