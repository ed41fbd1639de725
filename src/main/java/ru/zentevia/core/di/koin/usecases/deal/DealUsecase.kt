/*
 * Combines two Koin modules with plus. The first supplies deal use cases, each built from a
 * repository taken from the container. The second supplies screen models built from values the
 * caller passes when injecting. All entries are factories, so every injection creates a new
 * instance.
 */
package ru.zentevia.core.di.koin.usecases.deal

import androidx.fragment.app.Fragment
import org.koin.dsl.module
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.data.deal.repository.DealRepositoryImpl
import ru.zentevia.domain.deal.AppendOrderUseCase
import ru.zentevia.domain.deal.FinishPurchaseUseCase
import ru.zentevia.domain.deal.GetListUseCase
import ru.zentevia.domain.repositories.DealRepository
import ru.zentevia.domain.usecase.deal.AddFeedbackUseCase
import ru.zentevia.domain.usecase.deal.DeclinePurchaseUseCase
import ru.zentevia.presentation.fragment.deals.handler.DealsFragmentModel
import ru.zentevia.presentation.fragment.trades.sales.list.handler.SalesBlitzFragmentModel

val dealUsecase = module {
    // Resolved by the DealRepository type, so a definition for exactly that type must exist.
    factory { DeclinePurchaseUseCase(get<DealRepository>()) }
    // Resolved by the concrete DealRepositoryImpl type, which needs its own definition.
    factory { FinishPurchaseUseCase(get<DealRepositoryImpl>()) }
    factory {AppendOrderUseCase(get<DealRepositoryImpl>())}
    factory { AddFeedbackUseCase(get<DealRepository>()) }
    factory { GetListUseCase(get<DealRepositoryImpl>()) }
} + module {
        // Parameters are resolved by type, not by position
        factory { params ->
            DealsFragmentModel(
                params.get<Fragment>(),
                params.get<Long>(),
                params.get<DealsModel.Listener>(),
                params.get<String>()
            )
        }
        // Caller supplies a Fragment and a DealsModel.Listener.
        factory { params ->
            SalesBlitzFragmentModel(params.get<Fragment>(), params.get<DealsModel.Listener>())
        }

}
