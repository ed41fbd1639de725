/*
 * Lazily fetches CommonDownloadUtils from Koin: construction only stores the holder, qualifier and
 * parameter definition, and invoke performs the lookup.
 */
package ru.zentevia.presentation.fragment.workpage

import org.koin.core.scope.Scope
import ru.zentevia.common.utils.CommonDownloadUtils
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class CommonDownloadUtilsInjection
    (
    private val KoinHolder: KoinHolder,
    private val Qualifier: Qualifier?,
    private val NoArgAction2: org.koin.core.parameter.ParametersDefinition?
) : NoArgAction2 {
    operator override fun invoke(): Any {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope: Scope =
            if (KoinHolder is KoinScopeHolder) KoinHolder.scope else KoinHolder.getKoin().scopeRegistry.rootScope
        // A missing definition surfaces as an exception from get on the first invoke, not when
        // this object is created.
        return scope.get(
            CommonDownloadUtils::class,
            Qualifier,
            NoArgAction2
        )
    }
}
