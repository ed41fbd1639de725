/*
 * Activity-scoped graph built from MainActivityModule that fills in the injected fields of a
 * SalesBlitzFragment passed to inject().
 */
package ru.zentevia.core.di.dagger.component

import dagger.Component

import ru.zentevia.core.di.dagger.module.MainActivityModule
import ru.zentevia.injection.ActivityScope
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment

@ActivityScope
@Component(
    modules = [
        MainActivityModule::class
    ]
)
interface MainActivityComponent {

    fun inject(fragment: SalesBlitzFragment)
}
