/*
 * Stands in for the PaymentBankCardMobileRepository interface that PaymentBankCardMobileRepositoryImpl (data/paymentbankcardmobile/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.entity.paymentBankCardMobile.GetPageBankCardDataEntity

interface PaymentBankCardMobileRepository {
    suspend fun completeBankCardBinding(paymentSessionId: Int?, verifyCode: String?): Result<GetPaymentInfoDataEntity>

    suspend fun connectBankCard(cardId: Int, cvc: String?): Result<GetPaymentInfoDataEntity>

    suspend fun getPageBankCard(): Result<List<GetPageBankCardDataEntity>>
}
