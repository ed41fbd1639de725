/*
 * Immutable page data: a template id, a params map whose values may be null, and an optional
 * action and items.
 */
package ru.zentevia.domain.entity.safePurchase

data class GetPageSafePurchaseDataEntity(
    val templateId: Int,
    val params: Map<String, Any?>,
    val action: TemplateActionEntity?,
    val items: List<TemplateItemEntity>?
)
