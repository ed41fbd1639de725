/*
 * Provides PushStatistics through Koin on demand: building the object only stores the holder,
 * qualifier and parameter definition, and each invoke performs a fresh lookup.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.core.push.PushStatistics
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class PushStatisticsInjection
    constructor(
        private val KoinHolder: KoinHolder,
        private val Qualifier: Qualifier?,
        private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
    ) : NoArgAction2 {
        operator override fun invoke(): Any {
            // Use the component's own scope when it has one, otherwise the root scope
            val scope: Scope =
                if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
            // Any exception from get, such as one for a missing definition, propagates to whoever
            // calls invoke.
            return scope.get(
                PushStatistics::class,
                Qualifier,
                NoArgAction2
            )
        }
    }
