/*
 * Defers resolving an AddClickContextAdvertisingUseCase from Koin until invoke is called, so the
 * lookup can be passed around as a NoArgAction2. Each call picks a scope from the holder and asks
 * it for the use case with the stored qualifier and parameter definition.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.domain.usecase.item.AddClickContextAdvertisingUseCase
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class AddClickContextAdvertisingUseCaseInjection
    constructor(
        private val KoinHolder: KoinHolder,
        private val Qualifier: Qualifier?,
        private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
    ) : NoArgAction2 {
        operator override fun invoke(): Any {
            // Use the component's own scope when it has one, otherwise the root scope
            val scope: Scope =
                if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
            return scope.get(
                AddClickContextAdvertisingUseCase::class,
                Qualifier,
                NoArgAction2
            )
        }
    }
