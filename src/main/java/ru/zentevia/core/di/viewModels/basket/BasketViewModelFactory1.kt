// Written from its caller (SwitchDispatchFunction kind 4, the compiled basket view-model Koin module): the
// definition lambda of its first factory, FistStepBasketViewModel with every dependency resolved from the scope.
package ru.zentevia.core.di.viewModels.basket

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel

internal class BasketViewModelFactory1 : (Scope, ParametersHolder) -> FistStepBasketViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FistStepBasketViewModel(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
    )
}
