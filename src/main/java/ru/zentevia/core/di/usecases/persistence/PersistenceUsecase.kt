/*
 * The persistenceUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.persistence

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.persistence.ClearBuyStatusInPersonalRecommendationUseCase
import ru.zentevia.domain.usecase.persistence.ClearExpiredCacheUseCase
import ru.zentevia.domain.usecase.persistence.ClearPersonalRecommendedDataCacheUseCase
import ru.zentevia.domain.usecase.persistence.FindByWorkNameUseCase
import ru.zentevia.domain.usecase.persistence.GetAllRecommendationsUseCase
import ru.zentevia.domain.usecase.persistence.GetAllRequestUseCase
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendationShowStateUseCase
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendedDataFromCacheUseCase
import ru.zentevia.domain.usecase.persistence.GetRequestFromIdUseCase
import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsActualUseCase
import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsExistUseCase
import ru.zentevia.domain.usecase.persistence.RemoveRequestUseCase
import ru.zentevia.domain.usecase.persistence.SaveCachePersonalRecommendedDataUseCase
import ru.zentevia.domain.usecase.persistence.SetInsertTimeForAllWorksUseCase
import ru.zentevia.domain.usecase.persistence.SetInsertTimeForWorksUseCase
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import ru.zentevia.domain.usecase.persistence.UpdateBuyStatusInPersonalRecommendationUseCase
import ru.zentevia.domain.usecase.persistence.UpdateFavoriteStatusInPersonalRecommendationUseCase

/**
 * Eighteen factory definitions keyed by concrete class; none carries a qualifier, so two
 * definitions of one class here would collide rather than coexist.
 */
val persistenceUsecase = module {
    // Being factories, these use cases keep no state between injections; any state they read or
    // write must come from their constructor dependencies, which Koin shares or rebuilds according
    // to how those are defined.
    factoryOf(::GetAllRequestUseCase)
    factoryOf(::RemoveRequestUseCase)
    factoryOf(::GetRequestFromIdUseCase)
    factoryOf(::GetAllRecommendationsUseCase)
    factoryOf(::SetInsertTimeForWorksUseCase)
    factoryOf(::FindByWorkNameUseCase)
    factoryOf(::SetInsertTimeForAllWorksUseCase)
    // Two consumers of the same use case each hold their own instance, so anything they have in
    // common has to come through a shared dependency rather than the use case object.
    factoryOf(::ClearExpiredCacheUseCase)
    factoryOf(::ClearPersonalRecommendedDataCacheUseCase)
    factoryOf(::IsPersonalRecommendedDataCacheIsExistUseCase)
    factoryOf(::ClearBuyStatusInPersonalRecommendationUseCase)
    factoryOf(::UpdateBuyStatusInPersonalRecommendationUseCase)
    factoryOf(::UpdateFavoriteStatusInPersonalRecommendationUseCase)
    // The Get and Set show-state use cases are separate definitions; a value written through one
    // instance reaches the other only through a shared dependency, never through the use case
    // objects themselves.
    factoryOf(::GetPersonalRecommendationShowStateUseCase)
    factoryOf(::SetPersonalRecommendationShowStateUseCase)
    factoryOf(::IsPersonalRecommendedDataCacheIsActualUseCase)
    factoryOf(::SaveCachePersonalRecommendedDataUseCase)
    // Koin looks up constructor arguments only on get, so declaration order here carries no
    // meaning and a missing dependency throws when that use case is first requested.
    factoryOf(::GetPersonalRecommendedDataFromCacheUseCase)
}
