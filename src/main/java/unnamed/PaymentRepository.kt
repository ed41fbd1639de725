/*
 * Stands in for the PaymentRepository interface that PaymentRepositoryImpl (data/payment/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.payment.ClubCardPaymentEntity
import ru.zentevia.domain.entity.payment.FinishPaymentDataEntity
import ru.zentevia.domain.entity.payment.GetListServicesEntity
import ru.zentevia.domain.entity.payment.GetOwnServicesDataEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity

/**
 * Declares the payment operations as suspend calls, so callers must run them in a coroutine, and
 * each one hands back its outcome wrapped in a kotlin Result that the caller unwraps.
 */
interface PaymentRepository {
    /**
     * Result<Unit> carries no data, only whether the call succeeded.
     */
    suspend fun removeRecurrentPayment(): Result<Unit>

    suspend fun returnPayment(paymentId: String): Result<Boolean>

    suspend fun getPaymentCard(): Result<List<ClubCardPaymentEntity>>

    suspend fun getListServices(): Result<GetListServicesEntity>

    /**
     * Only serviceId is required; the other seven arguments are nullable, so a caller passes null
     * for any it lacks.
     */
    suspend fun getPaymentInfo(accountId: Int?, serviceId: Int, subscriptionId: Int?, templateUrl: String?, url: String?, categoryId: Int?, servicePaymentTypeId: Int?, paymentType: String?): Result<GetPaymentInfoDataEntity>

    suspend fun getOwnServices(): Result<GetOwnServicesDataEntity>

    /**
     * All three arguments are non-null strings.
     */
    suspend fun finishPayment(orderId: String, payerId: String, token: String): Result<FinishPaymentDataEntity>
}
