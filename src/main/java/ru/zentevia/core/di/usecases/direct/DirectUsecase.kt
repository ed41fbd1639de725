/*
 * The directUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.direct

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.direct.ActivatePromoCodeUseCase
import ru.zentevia.domain.usecase.direct.CreateCampaignUseCase
import ru.zentevia.domain.usecase.direct.DeleteCampaignUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignFiltersUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignInfoUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignItemsUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignListUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignPacksUseCase
import ru.zentevia.domain.usecase.direct.GetConfirmPageDataUseCase
import ru.zentevia.domain.usecase.direct.RemoveItemUseCase
import ru.zentevia.domain.usecase.direct.SearchItemsForCampaignUseCase
import ru.zentevia.domain.usecase.direct.SetCampaignNameUseCase
import ru.zentevia.domain.usecase.direct.SetItemsForCampaignUseCase
import ru.zentevia.domain.usecase.direct.UpdateStatusCampaignUseCase
import ru.zentevia.domain.usecase.direct.ValidatePromoCodeUseCase

/**
 * Every get runs the use case's constructor again, so these objects keep no state across
 * injections; a value that must outlive one call has to sit in a dependency with a longer
 * lifetime, such as a single definition.
 */
val directUsecase = module {
    // Koin looks up constructor arguments only on request, so order here is free and a missing
    // dependency throws at the first get, not at startup.
    factoryOf(::GetCampaignListUseCase)
    factoryOf(::GetCampaignInfoUseCase)
    factoryOf(::GetCampaignItemsUseCase)
    factoryOf(::SearchItemsForCampaignUseCase)
    factoryOf(::GetCampaignFiltersUseCase)
    factoryOf(::SetCampaignNameUseCase)
    factoryOf(::GetCampaignPacksUseCase)
    factoryOf(::GetConfirmPageDataUseCase)
    factoryOf(::CreateCampaignUseCase)
    factoryOf(::ActivatePromoCodeUseCase)
    factoryOf(::ValidatePromoCodeUseCase)
    factoryOf(::RemoveItemUseCase)
    factoryOf(::DeleteCampaignUseCase)
    factoryOf(::UpdateStatusCampaignUseCase)
    // Fifteen definitions in all, each keyed by its class with no qualifier or interface binding,
    // so a consumer injects the concrete use case type.
    factoryOf(::SetItemsForCampaignUseCase)
}
