/*
 * The purchaseUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.purchase

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.purchase.GetImageUrlForImagesUseCase
import ru.zentevia.domain.usecase.purchase.GetWaybillLinkUseCase
import ru.zentevia.domain.usecase.purchase.IsPurchasedDgUseCase
import ru.zentevia.domain.usecase.purchase.SetTrackNumberUseCase

val purchaseUsecase = module {
    factoryOf(::GetImageUrlForImagesUseCase)
    factoryOf(::GetWaybillLinkUseCase)
    factoryOf(::IsPurchasedDgUseCase)
    factoryOf(::SetTrackNumberUseCase)
}
