/*
 * Resolves YandexAnalytics through Koin on each invoke, caching nothing here. Which scope is
 * searched follows from the component.
 */
package ru.zentevia.presentation.fragment.cart.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics

class YandexAnalyticsProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<YandexAnalytics> {
    override fun invoke(): YandexAnalytics {
        // Scoped components resolve from their own scope, others from the root scope
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // A null qualifier selects the unnamed definition; a non-null parameters lambda is handed
        // unchanged to Koin for construction.
        return rootScope.get(YandexAnalytics::class, qualifier, parameters)
    }
}
