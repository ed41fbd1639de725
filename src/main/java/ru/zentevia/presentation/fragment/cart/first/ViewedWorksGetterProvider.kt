/*
 * Fetches a ViewedWorksGetter from Koin whenever it is invoked and holds no instance between
 * calls. Scope selection depends on whether the component is scoped.
 */
package ru.zentevia.presentation.fragment.cart.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.zentevia.data.viewedWork.ViewedWorksGetter

class ViewedWorksGetterProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewedWorksGetter> {
    override fun invoke(): ViewedWorksGetter {
        // Scoped components resolve from their own scope, others from the root scope
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // The same qualifier and parameters are reused on every call, so repeated invocations ask
        // Koin for the same definition.
        return rootScope.get(ViewedWorksGetter::class, qualifier, parameters)
    }
}
