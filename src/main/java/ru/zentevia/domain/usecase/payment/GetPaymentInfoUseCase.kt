/*
 * Forwards a payment-details request, argument for argument, to the injected payment repository
 * and returns its result.
 */
package ru.zentevia.domain.usecase.payment

import javax.inject.Inject
import unnamed.PaymentRepository

class GetPaymentInfoUseCase @Inject constructor(
    private val repository: PaymentRepository
) {
    /**
     * Only paymentType, phone and token lack defaults, so callers must pass them (phone and token
     * may be null); the rest default to null.
     */
    suspend operator fun invoke(
        orderId: Int? = null,
        paymentType: Int,
        serviceId: Int? = null,
        phone: String?,
        email: String? = null,
        quantity: Int? = null,
        pageId: Int? = null,
        token: String?,
    ) = repository.getPaymentInfo(orderId, paymentType, serviceId, phone, email, quantity, pageId, token)
}
