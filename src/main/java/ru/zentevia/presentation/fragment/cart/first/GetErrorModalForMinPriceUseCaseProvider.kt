/*
 * Supplies a GetErrorModalForMinPriceUseCase from Koin each time it is invoked and never keeps the
 * result. The given component decides which scope is searched, and the qualifier and parameters
 * are passed through as given.
 */
package ru.zentevia.presentation.fragment.cart.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.zentevia.domain.usecase.cart.GetErrorModalForMinPriceUseCase

class GetErrorModalForMinPriceUseCaseProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<GetErrorModalForMinPriceUseCase> {
    override fun invoke(): GetErrorModalForMinPriceUseCase {
        // Scoped components resolve from their own scope, others from the root scope
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // A null qualifier asks Koin for the definition registered without a name; the parameters
        // lambda, if any, goes to that definition.
        return rootScope.get(GetErrorModalForMinPriceUseCase::class, qualifier, parameters)
    }
}
