/*
 * Supplies ChangeBlacklistStatusUseCase from Koin on demand; nothing is resolved when the object
 * is built, only when invoke runs.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class ChangeBlacklistStatusUseCaseInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        // The override returns Any, so the concrete type is not visible to callers that only see
        // NoArgAction2; get throws if Koin has no matching definition.
        return scope.get(
            ChangeBlacklistStatusUseCase::class,
            Qualifier,
            NoArgAction2
        )
    }
}
