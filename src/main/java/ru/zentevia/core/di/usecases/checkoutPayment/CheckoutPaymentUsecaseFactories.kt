// Written from their caller (SwitchDispatchFunction kind 21, the compiled checkout-payment Koin module): the
// definition lambdas of its two factories, each resolving the repository from the scope.
package ru.zentevia.core.di.usecases.checkoutPayment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ru.zentevia.domain.usecase.checkoutPayment.CheckPaymentUseCase
import ru.zentevia.domain.usecase.checkoutPayment.GetUnpaidDataUseCase

class CheckoutPaymentUsecaseFactory1 : (Scope, ParametersHolder) -> GetUnpaidDataUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetUnpaidDataUseCase(scope.get())
}

class CheckoutPaymentUsecaseFactory2 : (Scope, ParametersHolder) -> CheckPaymentUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CheckPaymentUseCase(scope.get())
}

val checkoutPaymentUsecase = module {
    factory(definition = CheckoutPaymentUsecaseFactory1())
    factory(definition = CheckoutPaymentUsecaseFactory2())
}
