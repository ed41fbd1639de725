/*
 * Defers the Koin lookup of GetDownloadLinksUseCase until invoke, letting the lookup be stored as
 * a NoArgAction2 and run later.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class GetDownloadLinksUseCaseInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        // Each call resolves again; repeated calls get one shared instance only if the Koin
        // definition is declared that way.
        return scope.get(
            GetDownloadLinksUseCase::class,
            Qualifier,
            NoArgAction2
        )
    }
}
