/*
 * Resolves a FragmentNavigator from the given component's Koin scope each time it is invoked,
 * passing the optional qualifier and, when present, parameters built by the parameters action.
 */
package ru.zentevia

import android.content.ComponentCallbacks
import ru.zentevia.navigation.navigators.FragmentNavigator
import org.koin.android.ext.android.getKoinScope
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

class MainActivityFragmentNavigatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: NoArgAction2?
) : NoArgAction2 {

    /**
     * The parameters action runs and is cast to ParametersHolder only when Koin calls the wrapper
     * lambda.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get<Any>(
        FragmentNavigator::class,
        qualifier,
        parameters?.let { { it.invoke() as ParametersHolder } }
    )
}
