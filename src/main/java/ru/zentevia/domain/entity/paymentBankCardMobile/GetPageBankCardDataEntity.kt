/*
 * Page data: a required template id, an untyped params map, an optional card action and an
 * optional item list.
 */
package ru.zentevia.domain.entity.paymentBankCardMobile

data class GetPageBankCardDataEntity(
    val templateId: Int,
    val params: Map<String,Any>,
    val action: ActionBankCardEntity?,
    val items: List<TemplateItemBankCardEntity>?,
)
