/*
 * Returns SetPersonalRecommendationShowStateUseCase from Koin whenever invoke is called; the
 * object itself holds only what the lookup needs.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class SetPersonalRecommendationShowStateUseCaseInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        // Both lookup inputs may be null: a null Qualifier asks for the unqualified definition,
        // and a null parameter definition passes no parameters.
        return scope.get(
            SetPersonalRecommendationShowStateUseCase::class,
            Qualifier,
            NoArgAction2
        )
    }
}
