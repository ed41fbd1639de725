package ru.zentevia.core.di.viewModels.basket

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel

val basketViewModels = module {
    // The viewModel definition keeps one instance per ViewModelStore, so it survives configuration
    // changes.
    viewModelOf(::FistStepBasketViewModel)
}
