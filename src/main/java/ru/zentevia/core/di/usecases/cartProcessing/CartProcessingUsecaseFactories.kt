// Written from their caller (SwitchDispatchFunction kind 16, the compiled cart-processing Koin module): the
// definition lambdas of its five factories, each resolving the repository from the scope.
package ru.zentevia.core.di.usecases.cartProcessing

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ru.zentevia.domain.usecase.cartProcessing.CalculateBasketUseCase
import ru.zentevia.domain.usecase.cartProcessing.CheckAvailableAddingNewItemUseCase
import ru.zentevia.domain.usecase.cartProcessing.DeleteWorkUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetBasketWorksUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetCitiesUseCase

/**
 * Each class is a Koin definition function: invoke ignores the parameters and fills the use case's
 * single constructor argument with scope.get(), whose type Kotlin infers from that constructor
 * parameter.
 */
class CartProcessingUsecaseFactory1 : (Scope, ParametersHolder) -> GetCitiesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetCitiesUseCase(scope.get())
}

/**
 * If no definition exists for the constructor argument's type, scope.get() throws at the moment
 * this use case is requested, not when the module loads.
 */
class CartProcessingUsecaseFactory2 : (Scope, ParametersHolder) -> CalculateBasketUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CalculateBasketUseCase(scope.get())
}

class CartProcessingUsecaseFactory3 : (Scope, ParametersHolder) -> GetBasketWorksUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetBasketWorksUseCase(scope.get())
}

class CartProcessingUsecaseFactory4 : (Scope, ParametersHolder) -> DeleteWorkUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteWorkUseCase(scope.get())
}

class CartProcessingUsecaseFactory5 : (Scope, ParametersHolder) -> CheckAvailableAddingNewItemUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CheckAvailableAddingNewItemUseCase(scope.get())
}

/**
 * The definition type is inferred from each object's declared return type, so each use case is
 * keyed by its own class; each factory object is created once here and invoked again for every
 * get, returning a new use case each time.
 */
val cartProcessingUsecase = module {
    factory(definition = CartProcessingUsecaseFactory1())
    factory(definition = CartProcessingUsecaseFactory2())
    factory(definition = CartProcessingUsecaseFactory3())
    factory(definition = CartProcessingUsecaseFactory4())
    factory(definition = CartProcessingUsecaseFactory5())
}
