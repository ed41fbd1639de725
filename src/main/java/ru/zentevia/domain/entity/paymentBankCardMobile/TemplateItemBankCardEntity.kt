/*
 * A template item: an untyped params map plus an optional action id.
 */
package ru.zentevia.domain.entity.paymentBankCardMobile

import ru.zentevia.domain.entity.safePurchase.ActionIdEntity

data class TemplateItemBankCardEntity(
    val params: Map<String,Any>,
    val action: ActionIdEntity?,
)
