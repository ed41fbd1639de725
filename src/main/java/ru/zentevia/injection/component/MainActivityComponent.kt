/*
 * Activity-scoped Dagger graph built from MainActivityModule that fills the sales fragment's
 * injected members; @ActivityScope bindings live as long as this component instance.
 */
package ru.zentevia.injection.component

import dagger.Component

import ru.zentevia.fragment.trades.sales.list.SalesBlitzFragment
import ru.zentevia.injection.ActivityScope
import ru.zentevia.injection.module.MainActivityModule

@ActivityScope
@Component(modules = [MainActivityModule::class])
interface MainActivityComponent {

    /**
     * Add injections to the list below.
     */

    // Fragment injections
    fun inject(fragment: SalesBlitzFragment)
}
