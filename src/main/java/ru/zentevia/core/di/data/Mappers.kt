/*
 * Registers the app's data-layer mapper classes, plus the UI-driven and basket-feature mappers, in
 * one Koin module so that repositories and other components can receive them by constructor
 * injection or `get()`. Every entry is a `factory`, so Koin builds a fresh instance on each
 * request and no mapper state is shared between consumers. Only `SaveRecommendationsMapper`
 * depends on another definition; all the others are built with no arguments.
 */
package ru.zentevia.core.di.data

import org.koin.dsl.module
import ru.zentevia.common.sdUI.mapper.ResponseModelMapper
import ru.zentevia.common.sdUI.mapper.SDUIModelMapper
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.data.cartprocessing.mapper.CartProcessingMapper
import ru.zentevia.data.payment.mapper.PaymentMapper
import ru.zentevia.data.auth.mapper.ApplyCodeMapper
import ru.zentevia.data.auth.mapper.AuthorizationResultMapper
import ru.zentevia.data.auth.mapper.GetAuthorizationMethodMapper
import ru.zentevia.data.auth.mapper.RegistrationEnvironmentMapper
import ru.zentevia.data.auth.mapper.RequestRegistrationMapper
import ru.zentevia.data.auth.mapper.RequestRegistrationWithCodeMapper
import ru.zentevia.data.auth.mapper.ResendAuthCodeMapper
import ru.zentevia.data.auth.mapper.ResendCodeMapper
import ru.zentevia.data.auth.mapper.RestoreAccountVariantApiMapper
import ru.zentevia.data.auth.mapper.SetNewPasswordMapper
import ru.zentevia.data.auth.mapper.SocialAuthMapper
import ru.zentevia.data.auth.mapper.ValidationFieldsMapper
import ru.zentevia.data.basket.mapper.BasketMapper
import ru.zentevia.data.cart.mapper.BlitzMapper
import ru.zentevia.data.common.mappers.AutocompleteCitiesMapper
import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.data.common.mappers.GetRecommendationsMapper
import ru.zentevia.data.common.mappers.SaveRecommendationsMapper
import ru.zentevia.data.profile.mapper.ProfileMapper
import ru.zentevia.data.settings.mapper.SettingsMapper
import ru.zentevia.data.shop.mapper.ShopMapper
import ru.zentevia.data.auth.mapper.AccountDraftMapper
import ru.zentevia.data.authorization.mapper.AuthorizationMapper
import ru.zentevia.data.autocompleter.mapper.AutoCompleterMapper
import ru.zentevia.data.blogs.mapper.BlogsMapper
import ru.zentevia.data.cart.mapper.CartMapper
import ru.zentevia.data.catalog.mappers.CatalogMapper
import ru.zentevia.data.checkoutpayment.mapper.CheckoutPaymentMapper
import ru.zentevia.data.collection.mapper.CollectionMapper
import ru.zentevia.data.contacts.mapper.ContactsMapper
import ru.zentevia.data.deal.mapper.DealMapper
import ru.zentevia.data.direct.mapper.DirectMapper
import ru.zentevia.data.fashionlooks.mapper.FashionLooksMapper
import ru.zentevia.data.favorite.mapper.FavoriteMapper
import ru.zentevia.data.homepage.mapper.HomePageMapper
import ru.zentevia.data.item.mapper.ItemMapper
import ru.zentevia.data.loyaltyprogram.mapper.LoyaltyProgramMapper
import ru.zentevia.data.moderation.mapper.ModerationMapper
import ru.zentevia.data.mycircle.mapper.MyCircleMapper
import ru.zentevia.data.news.mapper.NewsMapper
import ru.zentevia.data.paymentbankcardmobile.mapper.PaymentBankCardMobileMapper
import ru.zentevia.data.persistence.recommendations.mapper.RecommendationsMapper
import ru.zentevia.data.persistence.requests.mappers.RequestsMapper
import ru.zentevia.data.personalrecommendation.mapper.PersonalRecommendationMapper
import ru.zentevia.data.popup.mapper.PopUpMapper
import ru.zentevia.data.purchase.mapper.PurchaseMapper
import ru.zentevia.data.purchaseProcessing.mapper.PurchaseProcessingMapper
import ru.zentevia.data.registration.mapper.RegistrationMapper
import ru.zentevia.data.requestreview.mapper.RequestReviewMapper
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper
import ru.zentevia.data.statistics.mapper.StatisticsMapper
import ru.zentevia.data.support.mapper.SupportMapper
import ru.zentevia.features.basket.logic.pickUpPoint.mapper.PickUpPointMapper
import ru.zentevia.features.basket.logic.secondStep.mapper.SecondStepBasketMapper

/**
 * `mappers` is a plain Koin `Module` value and provides nothing until it is passed to Koin's
 * module loading. Definitions are resolved lazily, so a broken entry only fails when that mapper
 * is first requested, not when the module is declared.
 */
val mappers = module {
    // `factory` rather than `single` means each call site gets its own object. A mapper that later
    // keeps mutable fields would still not leak that state between callers.
    factory { SocialAuthMapper() }

    factory { CommonMapper() }
    factory { BlitzMapper() }
    factory { ResendCodeMapper() }
    factory { ResendAuthCodeMapper() }
    factory { RequestRegistrationWithCodeMapper() }
    factory { RequestRegistrationMapper() }
    factory { ValidationFieldsMapper() }
    factory { RegistrationEnvironmentMapper() }
    factory { AutocompleteCitiesMapper() }
    factory { GetAuthorizationMethodMapper() }
    factory { AuthorizationResultMapper() }
    factory { RestoreAccountVariantApiMapper() }
    factory { ApplyCodeMapper() }
    factory { SetNewPasswordMapper() }
    factory { ProfileMapper() }
    // Pulls `ServerConfigurationPersisted` from the same Koin graph each time this factory runs.
    // If no loaded module defines that type, this mapper fails to resolve at runtime with a
    // missing-definition error. The other mappers are unaffected.
    factory { SaveRecommendationsMapper(get<ServerConfigurationPersisted>()) }
    factory { GetRecommendationsMapper() }
    factory { SettingsMapper() }
    factory { BasketMapper() }
    // This mapper and the one below are imported from the common `sdUI.mapper` package, not a
    // `data` package. They are still registered here so their consumers can resolve them from this
    // one module.
    factory { ResponseModelMapper() }
    factory { SDUIModelMapper() }
    factory { ShopMapper() }
    factory { CartProcessingMapper() }
    factory { PaymentMapper() }
    factory { AccountDraftMapper() }
    factory { AuthorizationMapper() }
    factory { AutoCompleterMapper() }
    factory { BlogsMapper() }
    factory { CartMapper() }
    factory { CatalogMapper() }
    factory { CheckoutPaymentMapper() }
    factory { CollectionMapper() }
    factory { ContactsMapper() }
    factory { DealMapper() }
    factory { DirectMapper() }
    factory { FashionLooksMapper() }
    factory { FavoriteMapper() }
    factory { HomePageMapper() }
    factory { ItemMapper() }
    factory { LoyaltyProgramMapper() }
    factory { ModerationMapper() }
    factory { MyCircleMapper() }
    factory { NewsMapper() }
    factory { PaymentBankCardMobileMapper() }
    // Both this mapper and `RequestsMapper` come from `data.persistence` subpackages, yet they are
    // registered the same way as the network-side mappers.
    factory { RecommendationsMapper() }
    factory { RequestsMapper() }
    factory { PersonalRecommendationMapper() }
    factory { PopUpMapper() }
    factory { PurchaseMapper() }
    factory { PurchaseProcessingMapper() }
    factory { RegistrationMapper() }
    factory { RequestReviewMapper() }
    factory { SafePurchaseMapper() }
    // The fully qualified name is needed because a different `ShopMapper` from `data.shop.mapper`
    // is already imported and registered above. Koin keys each definition by its class, so the two
    // classes stay separate entries, and a caller must import the one it needs.
    factory { ru.zentevia.data.shop.mappers.ShopMapper() }
    factory { StatisticsMapper() }
    factory { SupportMapper() }
    // These last two mappers live in `features.basket.logic` packages rather than the data layer.
    // They are still injectable from this module.
    factory { PickUpPointMapper() }
    factory { SecondStepBasketMapper() }
}
