/*
 * Completes a bank card binding by passing the binding id and token, both nullable and unchecked,
 * to the card repository.
 */
package ru.zentevia.domain.usecase.paymentBankCardMobile

import javax.inject.Inject
import unnamed.PaymentBankCardMobileRepository

class CompleteBankCardBindingUseCase @Inject constructor(
    private val repository: PaymentBankCardMobileRepository
) {
    suspend operator fun invoke(bindingId: Int?, bindingToken: String?) = repository.completeBankCardBinding(bindingId, bindingToken)
}
