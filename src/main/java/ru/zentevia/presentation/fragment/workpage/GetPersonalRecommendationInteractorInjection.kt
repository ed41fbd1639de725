/*
 * Resolves GetPersonalRecommendationInteractor from Koin on each invoke, using the qualifier and
 * parameter definition fixed at construction.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class GetPersonalRecommendationInteractorInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        // The stored Qualifier selects among several definitions of the same type, and the
        // parameter definition supplies values to the chosen definition; with both null the
        // default definition is used without parameters.
        return scope.get(
            GetPersonalRecommendationInteractor::class,
            Qualifier,
            NoArgAction2
        )
    }
}
