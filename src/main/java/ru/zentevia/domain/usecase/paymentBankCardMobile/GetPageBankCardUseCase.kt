/*
 * Loads the bank card page from the card repository, returning the repository's result as is.
 */
package ru.zentevia.domain.usecase.paymentBankCardMobile

import javax.inject.Inject
import unnamed.PaymentBankCardMobileRepository

class GetPageBankCardUseCase @Inject constructor(private val repository: PaymentBankCardMobileRepository) {
    suspend operator fun invoke() = repository.getPageBankCard()
}
