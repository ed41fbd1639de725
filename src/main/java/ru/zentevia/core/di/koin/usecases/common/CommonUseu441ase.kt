/*
 * Registers the app's shared use cases with the Koin dependency container so that other code can
 * obtain them by type. Each use case is built inside a factory block, and each get() call inside a
 * constructor is resolved from the container when the use case is requested. The dependencies that
 * get() supplies must be registered in other modules that are loaded at the same time.
 */
package ru.zentevia.core.di.koin.usecases.common

import org.koin.dsl.module
import ru.zentevia.domain.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.recentlyViewed.GetViewedWorkUseCase
import ru.zentevia.domain.recommendation.GetRecommendationItemsUseCase
import ru.zentevia.domain.recommendation.GetRelatedProductsUseCase
import ru.zentevia.domain.usecase.common.GetBoxberryFilterParamUseCase
import ru.zentevia.domain.usecase.common.GetDeliveryPromotionFilterParamUseCase
import ru.zentevia.domain.usecase.common.GetFAQListUseCase
import ru.zentevia.domain.usecase.common.GetHelpInfoUseCase
import ru.zentevia.domain.usecase.common.GetImageUrlForImagesUseCase
import ru.zentevia.domain.usecase.common.GetImageUrlForMessagesUseCase
import ru.zentevia.domain.usecase.common.GetLastSystemSettingsUseCase
import ru.zentevia.domain.usecase.common.GetPushSettingsUseCase
import ru.zentevia.domain.usecase.common.GetRulesUseCase
import ru.zentevia.domain.usecase.common.LoadServerSettingsUseCase
import ru.zentevia.domain.usecase.common.SearchItemsAutocompleteUseCase
import ru.zentevia.domain.usecase.common.SearchMastersAutocompleteUseCase
import ru.zentevia.domain.usecase.common.SendCachedRecommendationDataUseCase
import ru.zentevia.domain.usecase.common.UpdatePushSettingsUseCase
import ru.zentevia.domain.usecase.common.UpdateSystemSettingsOnServerUseCase
import ru.zentevia.domain.usecase.common.UpdateTokenUseCase
import ru.zentevia.domain.workAfterSearch.GetFoundDataUseCase
import ru.zentevia.domain.workAfterSearch.GetItemsForSaleUseCase
import ru.zentevia.domain.workAfterSearch.GetParamsByObjectIdsUseCase

/**
 * The definitions take effect only after this module value is passed to Koin at startup; a get()
 * with no matching definition fails when the use case is requested.
 */
val commonUsecase = module {
    // A factory creates a new instance every time the use case is injected, so no state is shared
    // between callers.
    factory {
        GetLastSystemSettingsUseCase(get())
    }
    factory {
        UpdateSystemSettingsOnServerUseCase(get())
    }
    factory {
        LoadServerSettingsUseCase(get())
    }
    factory {
        UpdatePushSettingsUseCase(get())
    }
    factory {
        GetPushSettingsUseCase(get())
    }
    factory {
        UpdateTokenUseCase(get())
    }
    factory {
        SendCachedRecommendationDataUseCase(get())
    }
    factory {
        GetImageUrlForImagesUseCase(get())
    }
    factory {
        GetImageUrlForMessagesUseCase(get())
    }
    factory {
        // Each get() is matched to the constructor parameter in its position by that parameter's
        // declared type, so three separate dependencies must be resolvable here.
        AddWorkToFavoriteUseCase(get(), get(), get())
    }
    // This needs two dependencies, one fewer than the add use case above.
    factory {
        RemoveWorkFromFavoriteUseCase(get(), get())
    }
    factory {
        GetRecommendationItemsUseCase(get())
    }
    factory {
        GetViewedWorkUseCase(get())
    }
    factory {
        SearchItemsAutocompleteUseCase(get())
    }
    factory {
        SearchMastersAutocompleteUseCase(get())
    }
    factory {
        GetFoundDataUseCase(get())
    }
    factory {
        GetItemsForSaleUseCase(get())
    }
    factory {
        GetParamsByObjectIdsUseCase(get())
    }
    factory {
        GetRulesUseCase(get())
    }
    factory {
        GetHelpInfoUseCase(get())
    }
    factory {
        GetFAQListUseCase(get())
    }
    factory {
        GetRelatedProductsUseCase(get())
    }
    factory {
        GetBoxberryFilterParamUseCase(get())
    }
    // Like every entry above, this definition has no qualifier, so it is looked up by its class
    // alone.
    factory {
        GetDeliveryPromotionFilterParamUseCase(get())
    }
}
