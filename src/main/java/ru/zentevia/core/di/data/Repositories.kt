/*
 * Registers the app's repository implementations in a Koin module, each as a lazily created
 * singleton that callers obtain through its interface type. Most entries use constructor
 * references, so Koin fills every constructor parameter by its type from the loaded modules. Two
 * entries build their instance by hand because one parameter needs a qualifier or a fixed value.
 * Nothing is created when the module loads: each repository is built on its first request, and a
 * missing dependency only shows up then, as a resolution error. The module must therefore be
 * loaded together with the modules that supply those dependencies.
 */
package ru.zentevia.core.di.data

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.data.auth.repository.SocialAuthRepositoryImpl
import ru.zentevia.data.basket.repository.BasketRepositoryImpl
import ru.zentevia.data.cart.repositoriy.CartRepositoryImpl
import ru.zentevia.data.cartprocessing.repository.CartProcessingRepositoryImpl
import ru.zentevia.data.common.repository.CommonRepositoryImpl
import ru.zentevia.data.payment.repository.PaymentRepositoryImpl
import unnamed.PaymentRepository
import ru.zentevia.data.deal.repository.DealRepositoryImpl
import ru.zentevia.data.debugger.repository.DebuggerRepositoryImpl
import ru.zentevia.data.profile.repository.ProfileRepositoryImpl
import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl
import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.data.shop.repository.ShopRepositoryImpl
import ru.zentevia.data.viewedWork.ViewedWorksGetter
import ru.zentevia.domain.repositories.BasketRepository
import ru.zentevia.domain.repositories.CartRepository
import ru.zentevia.domain.repositories.CommonRepository
import ru.zentevia.domain.repositories.DealRepository
import ru.zentevia.domain.repositories.DebuggerRepository
import ru.zentevia.domain.repositories.ProfileRepository
import ru.zentevia.domain.repositories.RegistrationRepository
import ru.zentevia.domain.repositories.SettingsRepository
import ru.zentevia.domain.repositories.ShopRepository
import ru.zentevia.domain.repositories.SocialAuthRepository
import unnamed.CartProcessingRepository
import ru.zentevia.core.di.persistence.qualifier.PersistenceQualifier
import ru.zentevia.data.authorization.repository.AuthorizationRepositoryImpl
import ru.zentevia.data.autocompleter.repository.AutoCompleterRepositoryImpl
import ru.zentevia.data.checkoutpayment.repository.CheckoutPaymentRepositoryImpl
import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.data.direct.repository.DirectRepositoryImpl
import ru.zentevia.data.emailnotificationsettings.repository.EmailNotificationSettingsRepositoryImpl
import ru.zentevia.data.fashionlooks.repository.FashionLooksRepositoryImpl
import ru.zentevia.data.favorite.repository.FavoriteRepositoryImpl
import ru.zentevia.data.homepage.repository.HomePageRepositoryImpl
import ru.zentevia.data.item.repository.ItemRepositoryImpl
import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepository
import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepositoryImpl
import ru.zentevia.data.moderation.repository.ModerationRepositoryImpl
import ru.zentevia.data.mycircle.repository.MyCircleRepositoryImpl
import ru.zentevia.data.news.repository.NewsRepositoryImpl
import ru.zentevia.data.paymentbankcardmobile.repository.PaymentBankCardMobileRepositoryImpl
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl
import ru.zentevia.data.persistence.requests.repository.RequestsRepositoryImpl
import ru.zentevia.data.personalrecommendation.repository.PersonalRecommendationRepositoryImpl
import ru.zentevia.data.popup.repository.PopUpRepositoryImpl
import ru.zentevia.data.purchase.repository.PurchaseRepository
import ru.zentevia.data.purchase.repository.PurchaseRepositoryImpl
import ru.zentevia.data.purchaseProcessing.repository.PurchaseProcessingRepositoryImpl
import ru.zentevia.data.requestreview.repository.RequestReviewRepositoryImpl
import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl
import ru.zentevia.data.statistics.repository.StatisticsRepositoryImpl
import ru.zentevia.data.storybookActions.repository.StorybookActionsRepositoryImpl
import ru.zentevia.data.support.repository.SupportRepositoryImpl
import ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository
import ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository
import unnamed.AuthorizationRepository
import unnamed.AutoCompleterRepository
import unnamed.CheckoutPaymentRepository
import unnamed.FavoriteRepository
import unnamed.HomePageRepository
import unnamed.ItemRepository
import unnamed.ModerationRepository
import unnamed.MyCircleRepository
import unnamed.NewsRepository
import unnamed.PaymentBankCardMobileRepository
import unnamed.PersonalRecommendationRepository
import unnamed.PopUpRepository
import unnamed.PurchaseProcessingRepository
import unnamed.RecommendationsRepository
import unnamed.RequestReviewRepository
import unnamed.RequestsRepository
import unnamed.SafePurchaseRepository
import unnamed.StatisticsRepository
import unnamed.StorybookActionsRepository
import unnamed.SupportRepository
import ru.zentevia.data.catalog.repository.CatalogRepositoryImpl
import unnamed.CatalogRepository
import ru.zentevia.data.collection.repository.CollectionRepositoryImpl
import unnamed.CollectionRepository
import server.Urls
import ru.zentevia.data.blogs.repository.BlogsRepositoryImpl
import unnamed.BlogsRepository
import ru.zentevia.data.contacts.repository.ContactsRepositoryImpl
import unnamed.ContactsRepository

/**
 * A top-level val lets application start-up hand this module to Koin. The order of the definitions
 * inside the block does not affect resolution, because lookups happen by type at request time.
 */
val repositories = module {
    // The bind keeps the definition resolvable both as CommonRepositoryImpl and as
    // CommonRepository. Both lookups return the same single instance, and the same holds for every
    // bind below.
    singleOf(::CommonRepositoryImpl) bind CommonRepository::class

    singleOf(::CartRepositoryImpl) bind CartRepository::class

    singleOf(::CartProcessingRepositoryImpl) bind CartProcessingRepository::class

    singleOf(::DealRepositoryImpl) bind DealRepository::class

    singleOf(::PaymentRepositoryImpl) bind PaymentRepository::class

    singleOf(::ProfileRepositoryImpl) bind ProfileRepository::class

    singleOf(::SocialAuthRepositoryImpl) bind SocialAuthRepository::class

    singleOf(::SettingsRepositoryImpl) bind SettingsRepository::class

    singleOf(::BasketRepositoryImpl) bind BasketRepository::class

    singleOf(::DebuggerRepositoryImpl) bind DebuggerRepository::class

    singleOf(::RegistrationRepositoryImpl) bind RegistrationRepository::class

    singleOf(::ShopRepositoryImpl) bind ShopRepository::class

    // This entry has no bind, so consumers must ask for ViewedWorksGetter by that exact type. Any
    // repository in this module whose constructor declares a parameter of that type also receives
    // this instance.
    singleOf(::ViewedWorksGetter)
    // For this entry and the next two, the bound interface lives in the data package rather than
    // in the domain package. Code that depends on DirectRepository, LoyaltyProgramRepository or
    // PurchaseRepository therefore imports from the data layer.
    singleOf(::DirectRepositoryImpl) bind DirectRepository::class
    singleOf(::LoyaltyProgramRepositoryImpl) bind LoyaltyProgramRepository::class
    singleOf(::PurchaseRepositoryImpl) bind PurchaseRepository::class
    singleOf(::EmailNotificationSettingsRepositoryImpl) bind EmailNotificationSettingsRepository::class
    singleOf(::FashionLooksRepositoryImpl) bind FashionLooksRepository::class
    singleOf(::AuthorizationRepositoryImpl) bind AuthorizationRepository::class
    singleOf(::AutoCompleterRepositoryImpl) bind AutoCompleterRepository::class
    singleOf(::CheckoutPaymentRepositoryImpl) bind CheckoutPaymentRepository::class
    singleOf(::FavoriteRepositoryImpl) bind FavoriteRepository::class
    singleOf(::HomePageRepositoryImpl) bind HomePageRepository::class
    singleOf(::ItemRepositoryImpl) bind ItemRepository::class
    singleOf(::ModerationRepositoryImpl) bind ModerationRepository::class
    singleOf(::MyCircleRepositoryImpl) bind MyCircleRepository::class
    singleOf(::NewsRepositoryImpl) bind NewsRepository::class
    singleOf(::PaymentBankCardMobileRepositoryImpl) bind PaymentBankCardMobileRepository::class
    singleOf(::PersonalRecommendationRepositoryImpl) bind PersonalRecommendationRepository::class
    singleOf(::PopUpRepositoryImpl) bind PopUpRepository::class
    singleOf(::PurchaseProcessingRepositoryImpl) bind PurchaseProcessingRepository::class
    // This is a lambda instead of singleOf because the second constructor argument must be fetched
    // with personalRecommendationQualifier. An unqualified get() there would look up the
    // unqualified definition of that type instead. The first and third arguments are still
    // resolved by type alone, so reordering the parameters of RecommendationsRepositoryImpl means
    // updating these get() calls to match.
    single { RecommendationsRepositoryImpl(get(), get(PersistenceQualifier.personalRecommendationQualifier), get()) } bind RecommendationsRepository::class
    singleOf(::RequestReviewRepositoryImpl) bind RequestReviewRepository::class
    singleOf(::RequestsRepositoryImpl) bind RequestsRepository::class
    singleOf(::SafePurchaseRepositoryImpl) bind SafePurchaseRepository::class
    singleOf(::StatisticsRepositoryImpl) bind StatisticsRepository::class
    singleOf(::StorybookActionsRepositoryImpl) bind StorybookActionsRepository::class
    singleOf(::SupportRepositoryImpl) bind SupportRepository::class
    // The fourth argument is the constant Urls.BASE_URL, which Koin cannot supply from the graph
    // by type, so this entry is also written by hand. The other three arguments are resolved by
    // type in positional order. The base URL is captured once, when the singleton is first built,
    // and stays fixed for that instance's lifetime.
    single { CatalogRepositoryImpl(get(), get(), get(), Urls.BASE_URL) } bind CatalogRepository::class
    singleOf(::CollectionRepositoryImpl) bind CollectionRepository::class
    singleOf(::BlogsRepositoryImpl) bind BlogsRepository::class
    // A new repository needs one more line in this pattern. Each of its constructor parameters
    // must have a definition somewhere in the loaded modules, otherwise the first request for it
    // fails at runtime rather than at start-up.
    singleOf(::ContactsRepositoryImpl) bind ContactsRepository::class
}
