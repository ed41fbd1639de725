/*
 * Application-wide Dagger graph built from AppModule; each inject call fills the given model's or
 * view model's injected members, and @Singleton bindings are shared across all calls on one
 * component instance.
 */
package ru.zentevia.injection.component

import dagger.Component

import javax.inject.Singleton

import ru.zentevia.fragment.deals.handler.DealsFragmentModel
import ru.zentevia.fragment.trades.sales.list.handler.SalesBlitzFragmentModel
import ru.zentevia.injection.module.AppModule
import ru.zentevia.model.faq.FaqPageModel
import ru.zentevia.viewmodel.circle.CircleViewModel
import ru.zentevia.viewmodel.circle.SubscriberViewModel
import ru.zentevia.viewmodel.faq.FaqListViewModel

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    /**
     * Add injections to the list below.
     */

    // Dagger Models injections
    fun inject(model: DealsFragmentModel)
    /**
     * Callers must invoke the matching inject before using injected fields, because Dagger does
     * not inject these automatically.
     */
    fun inject(model: SalesBlitzFragmentModel)
    fun inject(model: FaqPageModel)

    // View Models injections
    fun inject(viewModel: CircleViewModel)
    fun inject(viewModel: SubscriberViewModel)
    fun inject(viewModel: FaqListViewModel)
}
