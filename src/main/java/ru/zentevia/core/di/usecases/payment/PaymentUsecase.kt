/*
 * The paymentUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.payment

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.payment.FinishPaymentUseCase
import ru.zentevia.domain.usecase.payment.GetListServicesUseCase
import ru.zentevia.domain.usecase.payment.GetOwnServicesUseCase
import ru.zentevia.domain.usecase.payment.GetPaymentCardUseCase
import ru.zentevia.domain.usecase.payment.GetPaymentInfoUseCase
import ru.zentevia.domain.usecase.payment.RemoveRecurrentPaymentUseCase
import ru.zentevia.domain.usecase.payment.ReturnPaymentUseCase

val paymentUsecase = module {
    factoryOf(::ReturnPaymentUseCase)
    factoryOf(::RemoveRecurrentPaymentUseCase)
    factoryOf(::GetPaymentInfoUseCase)
    factoryOf(::GetListServicesUseCase)
    factoryOf(::GetOwnServicesUseCase)
    factoryOf(::GetPaymentCardUseCase)
    factoryOf(::FinishPaymentUseCase)
}
