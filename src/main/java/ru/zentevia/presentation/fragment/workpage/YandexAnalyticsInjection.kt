/*
 * Looks up YandexAnalytics in Koin when invoked, so the analytics object is fetched at use time
 * rather than when this wrapper is built.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class YandexAnalyticsInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        // The Qualifier and parameter definition given at construction are passed on unchanged,
        // and get throws if no definition matches.
        return scope.get(
            YandexAnalytics::class,
            Qualifier,
            NoArgAction2
        )
    }
}
