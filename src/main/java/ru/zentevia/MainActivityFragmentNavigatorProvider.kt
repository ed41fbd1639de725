package ru.zentevia

import android.content.ComponentCallbacks
import ru.zentevia.navigation.navigators.FragmentNavigator
import unnamed.KoinScopeProvider
import unnamed.NoArgAction2
import unnamed.NoArgAction4

class MainActivityFragmentNavigatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: NoArgAction4?,
    private val parameters: NoArgAction2?
) : NoArgAction2 {

    /**
     * Resolves FragmentNavigator from the scope of callbacks on every call, using the optional
     * qualifier and parameters.
     */
    override fun invoke(): Any = KoinScopeProvider.scopeOf(callbacks).b(
        FragmentNavigator::class,
        qualifier,
        parameters
    )
}
