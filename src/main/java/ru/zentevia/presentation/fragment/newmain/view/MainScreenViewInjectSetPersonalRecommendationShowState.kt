/*
 * When invoked, resolves a SetPersonalRecommendationShowStateUseCase from Koin, using the holder's
 * own scope if it is a KoinScopeHolder and the root scope otherwise, and passes the given
 * qualifier and parameters through to the lookup.
 */
package ru.zentevia.presentation.fragment.newmain.view

import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import org.koin.core.qualifier.Qualifier

class MainScreenViewInjectSetPersonalRecommendationShowState(
    val holder: KoinHolder,
    val qualifier: Qualifier?,
    val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any? = when (holder) {
        is KoinScopeHolder -> holder.scope
        else -> holder.koin.scopeRegistry.rootScope
    }.get<SetPersonalRecommendationShowStateUseCase>(SetPersonalRecommendationShowStateUseCase::class, qualifier, parameters)
}
