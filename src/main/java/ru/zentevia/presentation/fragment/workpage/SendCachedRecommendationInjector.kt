/*
 * Resolves a SendCachedRecommendationDataUseCase from Koin on each call, passing the stored
 * qualifier and parameters. The lookup uses the holder's own scope when it is scoped, otherwise
 * the root scope.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase

import org.koin.core.qualifier.Qualifier as DefinitionQualifier
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgFunction

/**
 * Each invoke does a fresh lookup; whether the same instance comes back depends on the Koin
 * definition.
 */
class SendCachedRecommendationInjector(
    private val component: KoinHolder,
    private val qualifier: DefinitionQualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : NoArgFunction {
    override fun invoke(): Any? {
        // Scoped components resolve from their own scope, all others from the root scope
        val scope = if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(SendCachedRecommendationDataUseCase::class, qualifier, parameters)
    }
}
