/*
 * The paymentBankCardMobileUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.paymentBankCardMobile

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.paymentBankCardMobile.CompleteBankCardBindingUseCase
import ru.zentevia.domain.usecase.paymentBankCardMobile.ConnectBankCardUseCase
import ru.zentevia.domain.usecase.paymentBankCardMobile.GetPageBankCardUseCase

val paymentBankCardMobileUsecase = module {
    factoryOf(::CompleteBankCardBindingUseCase)
    factoryOf(::ConnectBankCardUseCase)
    factoryOf(::GetPageBankCardUseCase)
}
