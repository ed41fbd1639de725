/*
 * Declares a Koin module that registers the app's shared use cases as factories, so each injection
 * point gets a new instance whose constructor arguments are resolved from the container at that
 * moment. Nothing is built when the module loads, and the order of definitions does not affect
 * resolution. Every constructor dependency must come from some other loaded module, or the lookup
 * fails when the use case is first requested.
 */
package ru.zentevia.core.di.usecases.common

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.recentlyViewed.GetViewedWorkUseCase
import ru.zentevia.domain.recommendation.GetRecommendationItemsUseCase
import ru.zentevia.domain.recommendation.GetRelatedProductsUseCase
import ru.zentevia.domain.usecase.common.GetBoxberryFilterParamUseCase
import ru.zentevia.domain.usecase.common.GetDeliveryPromotionFilterParamUseCase
import ru.zentevia.domain.usecase.common.GetImageUrlForImagesUseCase
import ru.zentevia.domain.usecase.common.GetImageUrlForMessagesUseCase
import ru.zentevia.domain.usecase.common.SearchItemsAutocompleteUseCase
import ru.zentevia.domain.usecase.common.SearchMastersAutocompleteUseCase
import ru.zentevia.domain.usecase.common.SendCachedRecommendationDataUseCase
import ru.zentevia.domain.usecase.common.SendEmailEcoUseCase
import ru.zentevia.domain.usecase.settings.GetFAQListUseCase
import ru.zentevia.domain.usecase.settings.GetHelpInfoUseCase
import ru.zentevia.domain.usecase.settings.GetLastSystemSettingsUseCase
import ru.zentevia.domain.usecase.settings.GetRulesUseCase
import ru.zentevia.domain.usecase.settings.LoadServerSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdateSystemSettingsOnServerUseCase
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.domain.workAfterSearch.GetFoundDataUseCase
import ru.zentevia.domain.workAfterSearch.GetItemsForSaleUseCase
import ru.zentevia.domain.workAfterSearch.GetParamsByObjectIdsUseCase
import ru.zentevia.domain.usecase.common.DiscardSwipingCardUseCase
import ru.zentevia.domain.usecase.common.GetColorsListUseCase
import ru.zentevia.domain.usecase.common.GetLinkInAppUseCase
import ru.zentevia.domain.usecase.common.GetTariffPromotionDataUseCase
import ru.zentevia.domain.usecase.common.RestoreSwipingCardUseCase
import ru.zentevia.domain.usecase.common.GetInfoBlocksUseCase
import ru.zentevia.domain.usecase.common.ConnectDeliveryUseCase
import ru.zentevia.domain.usecase.common.FindDeliveryCitiesUseCase
import ru.zentevia.domain.usecase.common.GetBalancePageUseCase
import ru.zentevia.domain.usecase.common.GetPagePostItemUseCase
import ru.zentevia.domain.usecase.common.GetPageUplistUseCase
import ru.zentevia.domain.usecase.common.GetPageUseCase
import ru.zentevia.domain.usecase.common.GetPaymentInfoUseCase
import ru.zentevia.domain.usecase.common.SocialCallbackUseCase

/**
 * Because every entry is a factory, the container keeps no instance here, and any state a use case
 * stores lives only as long as the object it was injected into.
 */
val commonUsecase = module {
    factoryOf(::GetLastSystemSettingsUseCase)
    factoryOf(::UpdateSystemSettingsOnServerUseCase)
    factoryOf(::LoadServerSettingsUseCase)
    factoryOf(::UpdateTokenUseCase)
    factoryOf(::SendCachedRecommendationDataUseCase)
    factoryOf(::GetImageUrlForImagesUseCase)
    factoryOf(::GetImageUrlForMessagesUseCase)
    factoryOf(::AddWorkToFavoriteUseCase)
    factoryOf(::RemoveWorkFromFavoriteUseCase)
    factoryOf(::GetRecommendationItemsUseCase)
    // The fully qualified name binds the GetViewedWorkUseCase from the usecase.common package.
    // That is a different type from the imported recentlyViewed class registered further down.
    // Writing the simple name here would point at the imported class and register it twice. Its
    // single constructor argument is resolved by get().
    factory { ru.zentevia.domain.usecase.common.GetViewedWorkUseCase(get()) }
    factoryOf(::SearchItemsAutocompleteUseCase)
    factoryOf(::SearchMastersAutocompleteUseCase)
    factoryOf(::GetFoundDataUseCase)
    // This follows the same pattern as the viewed-work entry. It is the usecase.common
    // GetItemsForSaleUseCase, distinct from the imported workAfterSearch class registered with
    // factoryOf below, so each can be injected by its own type.
    factory { ru.zentevia.domain.usecase.common.GetItemsForSaleUseCase(get()) }
    factoryOf(::GetParamsByObjectIdsUseCase)
    factoryOf(::GetRulesUseCase)
    factoryOf(::GetHelpInfoUseCase)
    factoryOf(::GetFAQListUseCase)
    factoryOf(::GetRelatedProductsUseCase)
    factoryOf(::GetBoxberryFilterParamUseCase)
    factoryOf(::GetDeliveryPromotionFilterParamUseCase)
    factoryOf(::SendEmailEcoUseCase)
    factoryOf(::DiscardSwipingCardUseCase)
    factoryOf(::GetColorsListUseCase)
    // Resolves to the imported workAfterSearch class, not the one defined above by its full name.
    factoryOf(::GetItemsForSaleUseCase)
    factoryOf(::GetLinkInAppUseCase)
    factoryOf(::GetTariffPromotionDataUseCase)
    // Likewise resolves to the imported recentlyViewed class.
    factoryOf(::GetViewedWorkUseCase)
    factoryOf(::RestoreSwipingCardUseCase)
    factoryOf(::GetInfoBlocksUseCase)
    factoryOf(::ConnectDeliveryUseCase)
    factoryOf(::FindDeliveryCitiesUseCase)
    factoryOf(::GetBalancePageUseCase)
    factoryOf(::GetPagePostItemUseCase)
    factoryOf(::GetPageUplistUseCase)
    factoryOf(::GetPageUseCase)
    factoryOf(::GetPaymentInfoUseCase)
    factoryOf(::SocialCallbackUseCase)
}
