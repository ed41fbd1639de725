/*
 * Registers the app's shared screen view models in one Koin module, so screens can obtain them
 * through Koin's view-model support instead of building them by hand. Each `viewModel` block is a
 * factory that Koin runs when a screen asks for that view model. Inside a block, the `get` calls
 * pull use cases, persisted stores, analytics and other helpers from definitions in other modules.
 * Most blocks list constructor arguments by name, while the `viewModelOf` entries at the end let
 * Koin fill every constructor parameter by type. The module has to be loaded next to the modules
 * that define those dependencies, or creating a view model fails.
 */
package ru.zentevia.core.di.viewModels.common

import android.content.Context
import android.os.Bundle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.zentevia.MainActivityViewModel
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.Varioqub
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.HtmlImagesRequest
import ru.zentevia.core.networking.entities.secureDelivery.SecureDeliveryFragmentModel
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.domain.inputValidator.InnValidatorNoResident
import ru.zentevia.domain.inputValidator.InnValidatorResident
import ru.zentevia.domain.usecase.common.GetViewedWorkUseCase
import ru.zentevia.domain.recommendation.GetRecommendationItemsUseCase
import ru.zentevia.domain.recommendation.GetRelatedProductsUseCase
import ru.zentevia.domain.usecase.common.GetBoxberryFilterParamUseCase
import ru.zentevia.domain.usecase.common.GetDeliveryPromotionFilterParamUseCase
import ru.zentevia.domain.usecase.common.SearchItemsAutocompleteUseCase
import ru.zentevia.domain.usecase.common.SearchMastersAutocompleteUseCase
import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteItemsOmitErrorUseCase
import ru.zentevia.domain.usecase.autocompleter.GetMastersAfterSearchUseCase
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase
import ru.zentevia.domain.usecase.item.SendEvaluationShowStatisticsDataUseCase
import ru.zentevia.domain.usecase.item.SendEvaluationStatisticsDataUseCase
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase
import ru.zentevia.domain.usecase.myCircle.GetFollowersUseCase
import ru.zentevia.domain.usecase.myCircle.GetFollowingUseCase
import ru.zentevia.domain.usecase.registration.CheckSellerJewelryINNUseCase
import ru.zentevia.domain.usecase.safePurchase.GetPageSafePurchaseUseCase
import ru.zentevia.domain.usecase.settings.GetFAQListUseCase
import ru.zentevia.domain.usecase.settings.GetHelpInfoUseCase
import ru.zentevia.domain.usecase.settings.GetLastSystemSettingsUseCase
import ru.zentevia.domain.usecase.settings.GetPushSettingsUseCase
import ru.zentevia.domain.usecase.settings.GetRulesUseCase
import ru.zentevia.domain.usecase.settings.GetStatusEmailUseCase
import ru.zentevia.domain.usecase.settings.HasPhoneUseCase
import ru.zentevia.domain.usecase.settings.LoadServerSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdatePushSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdateSystemSettingsOnServerUseCase
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.domain.usecase.shop.UpgradeUserToShopUseCase
import ru.zentevia.domain.usecase.item.GetFoundDataUseCase
import ru.zentevia.domain.usecase.common.GetItemsForSaleUseCase
import ru.zentevia.domain.usecase.item.GetParamsByObjectIdsUseCase
import ru.zentevia.features.profile.logic.SubscriptionsCoordinator
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineViewModel
import ru.zentevia.presentation.fragment.brand.model.MainBrandFragmentModel
import ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations.RecommendationsViewModel
import ru.zentevia.presentation.fragment.collage.search.SearchViewModel
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerViewModel
import ru.zentevia.presentation.fragment.faq.viewModel.FaqListViewModel
import ru.zentevia.presentation.fragment.faq.viewModel.FaqPageViewModel
import ru.zentevia.presentation.fragment.myprofile.view.viewmodel.MyProfileViewModel
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidViewModel
import ru.zentevia.presentation.fragment.workpage.WorkPageViewModel
import ru.zentevia.presentation.fragment.works.WorksAfterSearchViewModel
import ru.zentevia.push.PushUtils
import org.koin.core.module.dsl.viewModelOf
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.presentation.fragment.bonuses.viewModel.BonusesViewModel
import ru.zentevia.presentation.fragment.clubcard.payment.viewmodel.PaymentCardViewModel
import ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel.OnboardingNewUserViewModel
import ru.zentevia.presentation.fragment.works.bottomsheet.BottomSheetViewModel

/**
 * Only declares definitions; no dependency is resolved until a matching view model is first
 * requested, so a missing binding fails when the screen opens, not when the module loads.
 */
val commonViewModels = module {
    // Needs an Android `Context` from the container, which the Koin Android setup normally
    // supplies as the application context, along with an HTML image loader for the help page
    // content.
    viewModel {
        FaqPageViewModel(
            useCase = this.get<GetHelpInfoUseCase>(),
            imagesRequest = this.get<HtmlImagesRequest>(),
            context = this.get<Context>()
        )
    }

    // Passes the single dependency by position, so this block must change if the constructor gains
    // a parameter before it.
    viewModel {
        FaqListViewModel(
            get<GetFAQListUseCase>()
        )
    }

    // The activity-level view model with the widest set of dependencies: system and push settings,
    // server configuration, push token handling, two analytics clients, personal recommendations
    // and three persisted stores. Named arguments keep the thirteen parameters matched if their
    // order in the constructor changes.
    viewModel {
        MainActivityViewModel(
            getLastSystemSettingsUseCase = this.get<GetLastSystemSettingsUseCase>(),
            updateSystemSettingsOnServerUseCase = this.get<UpdateSystemSettingsOnServerUseCase>(),
            loadServerSettingsUseCase = this.get<LoadServerSettingsUseCase>(),
            serverConfigurationPersisted = this.get<ServerConfigurationPersisted>(),
            getPushSettingsUseCase = this.get<GetPushSettingsUseCase>(),
            updatePushSettingsUseCase = this.get<UpdatePushSettingsUseCase>(),
            updateTokenUseCase = this.get<UpdateTokenUseCase>(),
            pushUtils = this.get<PushUtils>(),
            yandexAnalytics = this.get<YandexAnalytics>(),
            varioqub = this.get<Varioqub>(),
            personalRecommendationService = this.get<PersonalRecommendationService>(),
            ecosystemActivitiesPersisted = this.get<EcosystemActivitiesPersisted>(),
            userPropertiesPersisted = this.get<UserPropertiesPersisted>()
        )
    }

    viewModel {
        DisclaimerViewModel(
            getRulesUseCase = this.get<GetRulesUseCase>()
        )
    }

    // Built from search-result use cases: items for sale, parameters by object ids, found data,
    // viewed works and the delivery promotion filter. It also gets two statistics senders and the
    // analytics client.
    viewModel {
        WorksAfterSearchViewModel(
            itemsForSaleUseCase = this.get<GetItemsForSaleUseCase>(),
            paramsByObjectIdsUseCase = this.get<GetParamsByObjectIdsUseCase>(),
            foundDataUseCase = this.get<GetFoundDataUseCase>(),
            viewedWorkUseCase = this.get<GetViewedWorkUseCase>(),
            deliveryPromotionFilterParamUseCase = this.get<GetDeliveryPromotionFilterParamUseCase>(),
            sendEvaluationStatisticsDataUseCase = this.get<SendEvaluationStatisticsDataUseCase>(),
            sendEvaluationShowStatisticsDataUseCase = this.get<SendEvaluationShowStatisticsDataUseCase>(),
            yandexAnalytics = this.get<YandexAnalytics>()
        )
    }

    // These two view models take no dependencies, so their factories only call the no-argument
    // constructors.
    viewModel { MainBrandFragmentModel() }

    viewModel { UnpaidViewModel() }

    // Registered as a view model even though its class sits under the networking entities package;
    // it is built from the safe-purchase page use case.
    viewModel { SecureDeliveryFragmentModel(get<GetPageSafePurchaseUseCase>()) }

    viewModel {
        RecommendationsViewModel(
            getRecommendationItemsUseCase = this.get<GetRecommendationItemsUseCase>()
        )
    }

    // Combines autocomplete suggestions, from the error-omitting use case, with the master lookup
    // that runs after a search.
    viewModel {
        SearchViewModel(
            autoCompleteItemsUseCase = this.get<GetAutoCompleteItemsOmitErrorUseCase>(),
            mastersUseCase = this.get<GetMastersAfterSearchUseCase>()
        )
    }

    // Receives both the resident and the non-resident INN validators, so either check is available
    // without a further lookup.
    viewModel {
        MyProfileViewModel(
            checkSellerJewelryINNUseCase = this.get<CheckSellerJewelryINNUseCase>(),
            getStatusEmailUseCase = this.get<GetStatusEmailUseCase>(),
            hasPhoneUseCase = this.get<HasPhoneUseCase>(),
            upgradeUserToShopUseCase = this.get<UpgradeUserToShopUseCase>(),
            analytics = this.get<YandexAnalytics>(),
            innValidatorResident = this.get<InnValidatorResident>(),
            innValidatorNoResident = this.get<InnValidatorNoResident>()
        )
    }

    // Shares the `RxBusSession` and the subscriptions coordinator with any other component that
    // resolves them from the same definitions.
    viewModel {
        SubscriptionsScreenViewModel(
            coordinator = this.get<SubscriptionsCoordinator>(),
            addFollowerUseCase = this.get<AddFollowerUseCase>(),
            getFollowersUseCase = this.get<GetFollowersUseCase>(),
            getFollowingUseCase = this.get<GetFollowingUseCase>(),
            session = this.get<RxBusSession>()
        )
    }

    // `GetRelatedProductsUseCase` is built directly here, not resolved, so each
    // `WorkPageViewModel` gets its own instance. The inner `this.get()` infers its type from that
    // constructor's parameter. The fully qualified name selects the `usecase.common` class rather
    // than the imported `domain.recommendation` class of the same simple name.
    viewModel {
        WorkPageViewModel(
            relatedProductsUseCase = ru.zentevia.domain.usecase.common.GetRelatedProductsUseCase(this.get()),
            addToCartUseCase = this.get<ru.zentevia.domain.cart.AddToCartUseCase>(),
            getShowStateUseCase = this.get<ru.zentevia.domain.usecase.persistence.GetPersonalRecommendationShowStateUseCase>(),
            setShowStateUseCase = this.get<ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase>(),
            sendCachedRecommendationDataUseCase = this.get<ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase>()
        )
    }

    // The dialog's arguments bundle is passed as the first parameter
    viewModel { (bundle: Bundle) ->
        val purchaseId = bundle.getLong("purchase_id")
        // Missing keys do not throw, because `Bundle.getLong` returns 0 and `getBoolean` returns
        // false. A bundle without `is_master` is therefore treated as a client's decline, and one
        // without `purchase_id` targets deal id 0. For example, `purchase_id` 42 with `is_master`
        // true gives `dealId` 42 and `isClient` false.
        val isMaster = bundle.getBoolean("is_master")
        // The caller must pass the bundle via `parametersOf`, because the destructured lambda
        // parameter reads the first supplied parameter and fails if none is given.
        ReasonForDeclineViewModel(
            useCase = get<UpdateStatusUseCase>(),
            dealId = purchaseId,
            isClient = !isMaster
        )
    }
    // `viewModelOf` takes a constructor reference and resolves every parameter with `get()` by its
    // type, so each parameter type needs exactly one definition. Adding a constructor parameter
    // that is not registered breaks creation of that view model.
    viewModelOf(::PickUpPointViewModel)
    viewModelOf(::SecondStepBasketViewModel)
    viewModelOf(::BonusesViewModel)
    viewModelOf(::PaymentCardViewModel)
    viewModelOf(::OnboardingNewUserViewModel)
    viewModelOf(::BottomSheetViewModel)
}
