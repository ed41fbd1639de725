/*
 * Holds nullable action ids for a bank card: remove button, switch on/off and subtitle click.
 */
package ru.zentevia.domain.entity.paymentBankCardMobile

data class ActionBankCardEntity(
    val id: Int?,
    val removeButtonId: Int?,
    val switchOnId: Int?,
    val switchOffId: Int?,
    val subtitleClickId: Int?,
)
