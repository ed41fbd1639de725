/*
 * Resolves AddToCartUseCase through Koin only when invoke runs, and returns it as Any to callers
 * of NoArgAction2.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class AddToCartUseCaseInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        // Nothing is cached between calls, so each invoke repeats the lookup; a missing definition
        // makes get throw at that moment.
        return scope.get(
            AddToCartUseCase::class,
            Qualifier,
            NoArgAction2
        )
    }
}
