/*
 * Resolves a ClearCartUseCase from Koin on every call. It uses the component's own scope when the
 * component is a KoinScopeComponent and the root scope otherwise, and passes the qualifier and
 * parameters through unchanged.
 */
package ru.zentevia.presentation.fragment.cart.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.zentevia.domain.usecase.cart.ClearCartUseCase

class ClearCartUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ClearCartUseCase {

    override fun invoke(): ClearCartUseCase =
        (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope)
            .get(ClearCartUseCase::class, qualifier, parameters)
}
