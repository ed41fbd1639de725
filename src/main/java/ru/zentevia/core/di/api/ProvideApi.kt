/*
 * Registers each Retrofit service interface as a Koin single, built from the Retrofit instance
 * that another module supplies. Every definition calls provideApi, and Kotlin infers the type from
 * the single's type argument. Koin creates a service proxy on the first request and caches it, so
 * every consumer of one interface shares that instance. Interfaces whose simple names match or
 * differ only in letter case are still separate types, so each needs its own line.
 */
package ru.zentevia.core.di.api

import ru.zentevia.data.auth.SocialAPI
import ru.zentevia.data.basket.BasketApi
import ru.zentevia.data.debugger.DebuggerApi
import ru.zentevia.data.auth.AuthorizationAPI
import ru.zentevia.data.auth.RestoreAccountAPI
import ru.zentevia.data.auth.RemoteRegistrationApi
import ru.zentevia.data.auth.EmailAPI
import ru.zentevia.data.common.CommonApi
import ru.zentevia.data.payment.PaymentServiceApi
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.AddressBean
import unnamed.ApiService
import unnamed.AuthorizationApi
import unnamed.BasketBean
import unnamed.BlogsApi
import unnamed.CartBean
import unnamed.CartProcessingApi
import unnamed.CatalogApi
import unnamed.ChatBean
import unnamed.ContactsApi
import unnamed.DealsApi
import unnamed.DeliveryBean
import unnamed.DirectCampaignApi
import unnamed.EmailNotificationSettingsApi
import unnamed.FashionLooksApi
import unnamed.FavoriteApi
import unnamed.ItemsApi
import unnamed.LocationBean
import unnamed.LoyaltyProgramApi
import unnamed.MasterBean
import unnamed.ModerationApi
import unnamed.PaymentApi
import unnamed.PaymentBankCardApi
import unnamed.PersonalRecommendationApi
import unnamed.PopupApi
import unnamed.ProfileApi
import unnamed.ProfileBean
import unnamed.ProfileEditBean
import unnamed.PurchaseApi
import unnamed.PurchaseApi2
import unnamed.RegistrationApi
import unnamed.ReviewApi
import unnamed.SafePurchaseApi
import ru.zentevia.data.shop.ShopApi
import unnamed.ShopStatisticsApi
import unnamed.StorybookActionsApi
import unnamed.SupportApi
import unnamed.HomePageContract
import unnamed.MyCircleBean

/**
 * Because Api is reified, the call site's type reaches Retrofit.create as a Class. For example,
 * inside single<CatalogApi> this becomes retrofit.create(CatalogApi::class.java). Retrofit returns
 * a proxy that implements the interface, and it throws IllegalArgumentException if Api is not an
 * interface.
 */
inline fun <reified Api> provideApi(retrofit: Retrofit): Api =
    retrofit.create(Api::class.java)

/**
 * One shared Retrofit service per API interface, each created from the Retrofit single of the
 * server module (the definitions that unnamed.ComposeFactoryDispatcher and
 * unnamed.RetrofitServiceProvider spell out case by case).
 */
val api = module {
    // get() resolves Retrofit from the graph; if no Retrofit is registered, resolving this single
    // fails.
    single<PurchaseApi> { provideApi(get()) }
    single<CatalogApi> { provideApi(get()) }
    single<ItemsApi> { provideApi(get()) }
    single<MasterBean> { provideApi(get()) }
    single<ChatBean> { provideApi(get()) }
    single<PaymentBankCardApi> { provideApi(get()) }
    single<BlogsApi> { provideApi(get()) }
    single<CartBean> { provideApi(get()) }
    single<FavoriteApi> { provideApi(get()) }
    single<ShopApi> { provideApi(get()) }
    single<SafePurchaseApi> { provideApi(get()) }
    single<AddressBean> { provideApi(get()) }
    single<ProfileBean> { provideApi(get()) }
    single<DeliveryBean> { provideApi(get()) }
    single<DirectCampaignApi> { provideApi(get()) }
    single<LocationBean> { provideApi(get()) }
    single<ContactsApi> { provideApi(get()) }
    single<RegistrationApi> { provideApi(get()) }
    single<ShopStatisticsApi> { provideApi(get()) }
    single<FashionLooksApi> { provideApi(get()) }
    single<CartProcessingApi> { provideApi(get()) }
    single<PaymentApi> { provideApi(get()) }
    single<ModerationApi> { provideApi(get()) }
    single<ProfileEditBean> { provideApi(get()) }
    single<DealsApi> { provideApi(get()) }
    single<SupportApi> { provideApi(get()) }
    single<LoyaltyProgramApi> { provideApi(get()) }
    single<ReviewApi> { provideApi(get()) }
    single<PopupApi> { provideApi(get()) }
    single<PersonalRecommendationApi> { provideApi(get()) }
    single<ApiService> { provideApi(get()) }
    single<SocialAPI> { provideApi(get()) }
    single<BasketApi> { provideApi(get()) }
    single<DebuggerApi> { provideApi(get()) }
    // AuthorizationAPI from ru.zentevia.data.auth differs from AuthorizationApi in unnamed only in
    // letter case, so both bindings coexist.
    single<AuthorizationAPI> { provideApi(get()) }
    single<RestoreAccountAPI> { provideApi(get()) }
    single<RemoteRegistrationApi> { provideApi(get()) }
    single<EmailAPI> { provideApi(get()) }
    single<CommonApi> { provideApi(get()) }
    single<AuthorizationApi> { provideApi(get()) }
    single<ProfileApi> { provideApi(get()) }
    single<BasketBean> { provideApi(get()) }
    single<PurchaseApi2> { provideApi(get()) }
    single<EmailNotificationSettingsApi> { provideApi(get()) }
    single<StorybookActionsApi> { provideApi(get()) }
    // The full package name is needed because the imported ProfileApi from unnamed already uses
    // the simple name; this registers a second, distinct binding.
    single<ru.zentevia.data.profile.ProfileApi> { provideApi(get()) }
    single<PaymentServiceApi> { provideApi(get()) }
    // The binding is keyed by the nested Request interface, so consumers must ask for
    // HomePageContract.Request.
    single<HomePageContract.Request> { provideApi(get()) }
    single<MyCircleBean> { provideApi(get()) }
}
