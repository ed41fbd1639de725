/*
 * Looks up a PersonalRecommendationService in Koin on every invoke call and stores nothing itself.
 * The component picks the scope for the lookup, and the qualifier and parameters go to Koin as
 * they came in.
 */
package ru.zentevia.presentation.fragment.cart.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.zentevia.data.common.service.PersonalRecommendationService

class PersonalRecommendationServiceProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<PersonalRecommendationService> {
    override fun invoke(): PersonalRecommendationService {
        // Scoped components resolve from their own scope, others from the root scope
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // Koin throws if no matching definition is registered in the chosen scope, so invoke fails
        // rather than returning null.
        return rootScope.get(PersonalRecommendationService::class, qualifier, parameters)
    }
}
