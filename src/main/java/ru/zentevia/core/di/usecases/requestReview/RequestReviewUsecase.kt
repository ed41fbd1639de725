/*
 * Registers the two use cases that read and save the market modal data as Koin factories, so each
 * injection gets a new instance.
 */
package ru.zentevia.core.di.usecases.requestReview

import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.requestReview.GetMarketReviewModalDataUseCase
import ru.zentevia.domain.usecase.requestReview.SetMarketReviewModalDataUseCase

val requestReviewUsecase = module {
    factoryOf(::GetMarketReviewModalDataUseCase)
    factoryOf(::SetMarketReviewModalDataUseCase)
}
