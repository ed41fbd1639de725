/*
 * Starts connecting the given card through the card repository, passing an optional return URL
 * along unchanged.
 */
package ru.zentevia.domain.usecase.paymentBankCardMobile

import javax.inject.Inject
import unnamed.PaymentBankCardMobileRepository

class ConnectBankCardUseCase @Inject constructor(
    private val repository: PaymentBankCardMobileRepository
) {
    suspend operator fun invoke(cardId: Int, returnUrl: String?) = repository.connectBankCard(cardId, returnUrl)
}
