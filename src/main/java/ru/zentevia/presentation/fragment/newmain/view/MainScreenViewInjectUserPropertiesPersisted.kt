/*
 * When invoked, resolves UserPropertiesPersisted from Koin, using the holder's own scope if it is
 * a KoinScopeHolder and the root scope otherwise, and passes the qualifier and parameters through.
 */
package ru.zentevia.presentation.fragment.newmain.view

import ru.zentevia.core.persisted.UserPropertiesPersisted
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import org.koin.core.qualifier.Qualifier

class MainScreenViewInjectUserPropertiesPersisted(
    val holder: KoinHolder,
    val qualifier: Qualifier?,
    val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any? = when (holder) {
        is KoinScopeHolder -> holder.scope
        else -> holder.koin.scopeRegistry.rootScope
    }.get<UserPropertiesPersisted>(UserPropertiesPersisted::class, qualifier, parameters)
}
