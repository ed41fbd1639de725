/*
 * Stands in for the CheckoutPaymentRepository interface that CheckoutPaymentRepositoryImpl (data/checkoutpayment/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.checkoutPayment.CheckPaymentDataEntity
import ru.zentevia.domain.entity.checkoutPayment.GetUnpaidEntity

interface CheckoutPaymentRepository {
    suspend fun checkPayment(orderId: Long?, userToken: String?, signature: String?): Result<CheckPaymentDataEntity>

    suspend fun getUnpaidData(userId: String?): Result<GetUnpaidEntity>
}
