/*
 * Resolves CommonCoordinator from Koin each time invoke is called and returns it as Any.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import unnamed.CommonCoordinator
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class CommonCoordinatorInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    // The qualifier and parameter definition are fixed at construction and reused for every
    // lookup; either may be null.
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        return scope.get(
            CommonCoordinator::class,
            Qualifier,
            NoArgAction2
        )
    }
}
