/*
 * The itemUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.item

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.item.AddClickContextAdvertisingUseCase
import ru.zentevia.domain.usecase.item.CalculateLoyaltyDiscountUseCase
import ru.zentevia.domain.usecase.item.GetCatalogFiltersGroupsUseCase
import ru.zentevia.domain.usecase.item.GetCollageSectionsUseCase
import ru.zentevia.domain.usecase.item.GetDimensionsForObjectIdUseCase
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.domain.usecase.item.GetFileServerUrlUseCase
import ru.zentevia.domain.usecase.item.GetFoundDataUseCase
import ru.zentevia.domain.usecase.item.GetParamsByObjectIdsUseCase
import ru.zentevia.domain.usecase.item.GetReviewsUseCase
import ru.zentevia.domain.usecase.item.GetSectionFiltersGroupsUseCase
import ru.zentevia.domain.usecase.item.GetSectionsUseCase
import ru.zentevia.domain.usecase.item.GetSoldWorkUseCase
import ru.zentevia.domain.usecase.item.GetSpecialRubricsUseCase
import ru.zentevia.domain.usecase.item.GetUserDataByObjectIdUseCase
import ru.zentevia.domain.usecase.item.SendEvaluationShowStatisticsDataUseCase
import ru.zentevia.domain.usecase.item.SendEvaluationStatisticsDataUseCase
import ru.zentevia.domain.usecase.item.UpdateItemStatusUseCase

/**
 * Eighteen item use cases, each under its concrete class with no interface binding or qualifier,
 * so consumers must inject these exact types.
 */
val itemUsecase = module {
    // Factory scope means each injection of a use case builds a new object along with any
    // factory-scoped dependencies of its constructor, while dependencies defined as single are
    // shared.
    factoryOf(::GetUserDataByObjectIdUseCase)
    factoryOf(::GetSpecialRubricsUseCase)
    factoryOf(::GetDownloadLinksUseCase)
    factoryOf(::GetSectionsUseCase)
    factoryOf(::GetSectionFiltersGroupsUseCase)
    factoryOf(::GetCatalogFiltersGroupsUseCase)
    factoryOf(::GetDimensionsForObjectIdUseCase)
    factoryOf(::GetFileServerUrlUseCase)
    factoryOf(::GetSoldWorkUseCase)
    factoryOf(::AddClickContextAdvertisingUseCase)
    factoryOf(::CalculateLoyaltyDiscountUseCase)
    factoryOf(::GetFoundDataUseCase)
    factoryOf(::GetCollageSectionsUseCase)
    factoryOf(::GetParamsByObjectIdsUseCase)
    // SendEvaluationStatisticsDataUseCase and SendEvaluationShowStatisticsDataUseCase are separate
    // classes and so separate definitions; a lookup of one never returns the other.
    factoryOf(::SendEvaluationStatisticsDataUseCase)
    factoryOf(::SendEvaluationShowStatisticsDataUseCase)
    factoryOf(::GetReviewsUseCase)
    // Resolution happens at get time, so a missing constructor dependency of any use case here
    // only throws when that use case is first requested, unless the module graph is checked in a
    // test.
    factoryOf(::UpdateItemStatusUseCase)
}
