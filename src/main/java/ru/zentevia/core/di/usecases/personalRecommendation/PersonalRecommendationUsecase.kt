/*
 * The personalRecommendationUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.personalRecommendation

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor

val personalRecommendationUsecase = module {
    factoryOf(::SendCachedRecommendationDataUseCase)
    factoryOf(::GetRemotePersonalRecommendationUseCase)
    factoryOf(::GetPersonalRecommendationInteractor)
}
