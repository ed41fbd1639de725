/*
 * Collects the Koin definitions for deals into one list of modules. The first module builds a new
 * deal use case each time one is requested. The second builds the deals and sales screen models
 * from parameters the caller passes at lookup time.
 */
package ru.zentevia.core.di.usecases.deal

import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.domain.deal.AppendOrderUseCase
import ru.zentevia.domain.deal.FinishPurchaseUseCase
import ru.zentevia.domain.deal.GetListUseCase
import ru.zentevia.domain.usecase.deal.AddFeedbackUseCase
import ru.zentevia.domain.usecase.deal.DeclinePurchaseUseCase
import ru.zentevia.presentation.fragment.deals.handler.DealsFragmentModel
import ru.zentevia.presentation.fragment.trades.sales.list.handler.SalesBlitzFragmentModel
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase
import ru.zentevia.domain.usecase.deal.ExtendDeadlineDealUseCase
import ru.zentevia.domain.usecase.deal.GetAllDealsUseCase
import ru.zentevia.domain.usecase.deal.GetContactPurchasesUseCase

/**
 * Adding one module to another yields a List<Module>, so callers load both modules together.
 */
val dealUsecase: List<Module> = module {
            factoryOf(::DeclinePurchaseUseCase)
            factoryOf(::FinishPurchaseUseCase)
            // The fully qualified name picks the same-named class from the usecase package. The
            // imported class is registered separately below, so each type has its own definition.
            factory { ru.zentevia.domain.usecase.deal.AppendOrderUseCase(get()) }
            factoryOf(::AddFeedbackUseCase)
            factory { ru.zentevia.domain.usecase.deal.GetListUseCase(get()) }
            factoryOf(::GetListUseCase)
    factoryOf(::UpdateStatusUseCase)
    factoryOf(::AppendOrderUseCase)
    factoryOf(::ExtendDeadlineDealUseCase)
    factoryOf(::GetAllDealsUseCase)
    factoryOf(::GetContactPurchasesUseCase)
} +
        module {
            // Every argument comes from the caller's parameters, not the container. Resolving
            // fails if a Fragment, Long, DealsModel.Listener and String are not supplied.
            factory { params -> DealsFragmentModel(
                params.get<Fragment>(),
                params.get<Long>(),
                params.get<DealsModel.Listener>(),
                params.get<String>()
            ) }

            // Needs only a Fragment and a DealsModel.Listener from the caller.
            factory { params -> SalesBlitzFragmentModel(
                params.get<Fragment>(),
                params.get<DealsModel.Listener>()
            ) }
        }
