/*
 * Gathers the app's server calls behind one class, and most of its methods turn their arguments
 * into a request and return it as an RxJava Observable of a response wrapper. Most methods hand a
 * request provider, and sometimes a prepared Bundle, to withApiArgs. The provider lambdas build a
 * request object from the captured arguments and invoke it with the receiver that withApiArgs
 * supplies. Shorter calls go through the get and getOmitError extensions, with key-to-value pairs
 * or a Bundle, sometimes scoped to a Fragment or Activity. updateStatus and logCartAction instead
 * run a suspend request in a main-dispatcher coroutine, and getContextAdsWorks serializes a JSON
 * body with Gson for a separate service.
 */
package ru.zentevia.server

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.reflect.KFunction

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.zentevia.fragment.cart.delivery.EntityDeliveryPoints
import ru.zentevia.fragment.collage.model.CatalogueRubricsListResponse
import ru.zentevia.fragment.collection.EntityAppendLikeCollectionData
import ru.zentevia.fragment.collection.EntityCollection
import ru.zentevia.fragment.collection.EntityCollectionAppendCommentData
import ru.zentevia.fragment.collection.EntityCollectionCommentData
import ru.zentevia.fragment.collection.EntityCollectionDeleteCommentData
import ru.zentevia.fragment.collection.EntityCollectionRateCommentData
import ru.zentevia.fragment.collection.EntityUpdateFavoriteCollectionData
import ru.zentevia.fragment.digital_goods.model.GetDownloadLinksResponse
import ru.zentevia.fragment.favorites.collection.EntityFavoriteCollectionsData
import ru.zentevia.fragment.favorites.collection.EntityUpdateFavoriteCollectionsData
import ru.zentevia.fragment.moderatorcomplain.ComplainToModeratorData
import ru.zentevia.fragment.moderatorcomplain.ModeratorComplainReasonsData
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.fragment.order.model.UserByObjectIdResponse
import ru.zentevia.fragment.profile.model.ChangeShopAddressResponse
import ru.zentevia.fragment.profile.model.CreativitiesResponse
import ru.zentevia.fragment.profile.model.LocationResponse
import ru.zentevia.fragment.profile.model.ProfileEditingSaveResponse
import ru.zentevia.fragment.profile.model.ProfileForEditResponse
import ru.zentevia.fragment.quest.model.GetBannerOnMainResponse
import ru.zentevia.fragment.quest.model.QuestCheckItemResponse
import ru.zentevia.fragment.quest.model.QuestNextStepResponse
import ru.zentevia.fragment.registration.confirmation.phone.model.SendCodeResponse
import ru.zentevia.fragment.settings.model.GetPersonalDataResponse
import ru.zentevia.fragment.shop.edit.delivery.model.CountriesResponse
import ru.zentevia.fragment.shop.edit.delivery.model.CreateTemplateResponse
import ru.zentevia.fragment.shop.edit.delivery.model.SetDeliveryGeoResponse
import ru.zentevia.fragment.shop.edit.delivery.model.SetPaymentMethodsResponse
import ru.zentevia.fragment.shop.edit.textfields.model.WorkNameValidationResponse
import ru.zentevia.fragment.shopcreation.model.CreateShopResponse
import ru.zentevia.fragment.shopcreation.model.EmailStatusResponse
import ru.zentevia.fragment.shopcreation.model.HasEmailResponse
import ru.zentevia.fragment.shopcreation.model.HasPhoneResponse
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementResponse
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryByAgreementTemplatedResponse
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.RemoveTemplateResponse
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.PaymentVariant
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.PaymentVariantsResponse
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.SavePaymentByAgreementResponse
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateProgramLoyaltyResponse
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateSavePurchaseResponse
import ru.zentevia.fragment.shopsettings.securedelivery.model.SwitchDeliveryServiceResponse
import ru.zentevia.fragment.workpage.model.WorkReviewStatistic
import ru.zentevia.fragment.works.model.GetSectionFilterGroupsResponse
import ru.zentevia.fragment.works.model.GetSectionsResponse
import ru.zentevia.model.cas.CasWorksRequest
import ru.zentevia.model.cas.CasWorksResponse
import ru.zentevia.model.cas.ClickAdvertising
import ru.zentevia.model.collage.BannerBigSaleResponse
import ru.zentevia.model.works.EntityFavoriteItemsStatus
import ru.zentevia.server.entities.ColorResponse
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData
import ru.zentevia.server.entities.GetProfileForMessagesResponse
import ru.zentevia.server.entities.LandingDataResponse
import ru.zentevia.server.entities.advertising.contextual.CampaignInfoResponse
import ru.zentevia.server.entities.advertising.contextual.CampaignInfoWithSortResponse
import ru.zentevia.server.entities.advertising.contextual.CampaignListDataResponse
import ru.zentevia.server.entities.advertising.contextual.ConfirmPaymentResponse
import ru.zentevia.server.entities.advertising.contextual.CreateCampaignResponse
import ru.zentevia.server.entities.advertising.contextual.GetCampaignFiltersResponse
import ru.zentevia.server.entities.advertising.contextual.GetCampaignPacksResponse
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.entities.advertising.contextual.SearchItemsResponse
import ru.zentevia.server.entities.authorize.internal.EntityInternalAuthData
import ru.zentevia.server.entities.authorize.passrecover.EntityRecoverPassData
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCityData
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCityData
import ru.zentevia.server.entities.autocomplete.masters.EntityAutoCompleteMastersData
import ru.zentevia.server.entities.autocomplete.works.EntityAutoCompleteItemsData
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.networking.entities.cart.firststep.BlitzCartData
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.entities.cart.firststep.EntityCartItemsData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.server.entities.cart.firststep.EntityErrorModalFroMinPriceData
import ru.zentevia.server.entities.cart.firststep.EntityPaypalItemData
import ru.zentevia.server.entities.circles.append.EntityAppendFollowerData
import ru.zentevia.server.entities.circles.get.EntityCirclesData
import ru.zentevia.server.entities.clubcard.list.EntityClubCardListData
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.entities.clubcard.payments.CheckCustomerRbkResponse
import ru.zentevia.server.entities.clubcard.payments.CheckRecurrentPaymentRBKResponse
import ru.zentevia.server.entities.clubcard.payments.CreateCustomerRbkResponse
import ru.zentevia.server.entities.clubcard.payments.CreateRecurrentPaymentRBKResponse
import ru.zentevia.server.entities.clubcard.payments.RemoveAutoPaymentResponse
import ru.zentevia.server.entities.clubcard.types.EntityClubCardTypesData
import ru.zentevia.server.entities.collage.EntityCollagesData
import ru.zentevia.server.entities.comment.EntityJournalAppendCommentData
import ru.zentevia.server.entities.comment.EntityJournalCommentData
import ru.zentevia.server.entities.comment.EntityJournalDeleteCommentData
import ru.zentevia.server.entities.comment.EntityJournalRateCommentData
import ru.zentevia.server.entities.contact.note.EntityUpdateContactNoteData
import ru.zentevia.server.entities.currency.update.EntityUpdateCurrencyData
import ru.zentevia.server.entities.deals.contact.EntityContactDealsData
import ru.zentevia.server.entities.deals.order.EntityAddOrderData
import ru.zentevia.server.entities.deals.sales.EntityOwnSalesData
import ru.zentevia.server.entities.deals.sales.ReturnPaymentResponse
import ru.zentevia.server.entities.faq.FaqItemsData
import ru.zentevia.server.entities.faq.FaqPageData
import ru.zentevia.server.entities.feed.fromid.EntityCachedFeedData
import ru.zentevia.server.entities.feed.fromid.EntityFeedData
import ru.zentevia.server.entities.feed.fromid.EntityFeedFromIdData
import ru.zentevia.server.entities.followers.EntityFollowersData
import ru.zentevia.server.entities.item.DiscountLoyaltyResponse
import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData
import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData
import ru.zentevia.server.entities.items.find.EntityFindItemsData
import ru.zentevia.server.entities.keywords.EntityKeywordsSuggestData
import ru.zentevia.server.entities.logout.EntityLogoutData
import ru.zentevia.server.entities.loyalty.ActivatePersonalLoyaltyDiscountResponse
import ru.zentevia.server.entities.messages.get.purchase.EntityPurchaseMessage
import ru.zentevia.server.entities.messages.get.simple.EntityMessageData
import ru.zentevia.server.entities.messages.remove.EntityRemoveMassageData
import ru.zentevia.server.entities.messages.update.EntityUpdateMessageData
import ru.zentevia.server.entities.payments.EntityAppendBlitzPurchaseData
import ru.zentevia.server.entities.payments.EntityCheckWalletOnePurchaseStatusData
import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.server.entities.profile.user.EntityUserProfileData
import ru.zentevia.server.entities.push.token.EntityUpdateTokenData
import ru.zentevia.server.entities.registration.internal.EntityInternalRegData
import ru.zentevia.server.entities.settings.ServerSettingsData
import ru.zentevia.server.entities.topic.EntityAppendLikeTopicData
import ru.zentevia.server.entities.topic.EntityBlogData
import ru.zentevia.server.entities.topic.EntityUpdateFavoriteTopicData
import ru.zentevia.server.entities.workforedit.EntitySpecialRubricsData
import ru.zentevia.server.entities.workforedit.EntityWorkForEditData
import ru.zentevia.utils.ext.PrepareCallObservable
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.Response as CoreResponse
import ru.zentevia.utils.ext.get
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.getOmitError
import ru.zentevia.utils.ext.map
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.withApiArgs

import server.ResponseType
import server.ServerApiException

/**
 * Has no fields and no constructor parameters; each method builds its request from its own
 * arguments at the moment it is called.
 */
class LmServiceApi {

    /**
     * Reports the outcome only through the two callbacks and returns nothing, so the caller gets
     * no handle from here to observe or dispose of the call.
     */
    fun updateStatus(purchaseId: String, status: Int, success: () -> Unit, error: () -> Unit) {
        val request = Request<EntityDefaultData>(
                getNewMainUrl() + "deals/updateStatus",
                Bundle().apply {
                    put("status", status)
                    put("c2c_pr_id", purchaseId)
                },
                0L,
                false
        )
        // The request runs on the main dispatcher; cancelling the request cancels its job
        val job = Job()
        // A fresh Job per call means cancelling one request leaves other calls' coroutines
        // untouched. The scope is not stored anywhere, so the request.cancel hook set below is the
        // only handle on this coroutine.
        CoroutineScope(Dispatchers.Main + job).launch {
            try {
                val s = requestUtilsSuspend(request)
                // isError on the result picks the callback: an error result calls error() and
                // anything else calls success(). Because success() runs inside the try, a throw
                // from it is caught below and leads to error() as well.
                if (s.isError) error() else success()
            } catch (t: Throwable) {
                // Cancelling through request.cancel surfaces as CancellationException inside the
                // coroutine. It is filtered out so that a cancelled request calls neither
                // callback, while any other Throwable maps to error().
                if (t !is CancellationException) error()
            }
        }
        request.cancel = { job.cancel() }
    }

    /**
     * The provider object is passed directly with no captured arguments, so every call hands
     * withApiArgs the same provider.
     */
    fun getCollageBanner(): Observable<Response<BannerBigSaleResponse>> = withApiArgs(
            requestProvider = LmServiceApiGetCollageBanner1
    )
    /**
     * Same pattern as getCollageBanner: a fixed provider object and no bundle argument.
     */
    fun getCustomCollage(): Observable<Response<NewYearRubricsContract.Model.CustomCollageRubricsResponse>> = withApiArgs(requestProvider = CustomCollageRequest)

    /**
     * Decodes SavePaymentByAgreementResponse, the same result type as the List overload of
     * setPreferredPaymentMethods below.
     */
    fun connectProgramLoyalty(): Observable<Response<SavePaymentByAgreementResponse>> = withApiArgs(requestProvider = ConnectProgramLoyaltyRequest)

    /**
     * Overload taking typed PaymentVariant values. The String overload further down decodes
     * SetPaymentMethodsResponse instead, so the argument type picks both the builder and the
     * result type.
     */
    fun setPreferredPaymentMethods(paymentMethods: List<PaymentVariant>): Observable<Response<SavePaymentByAgreementResponse>> = withApiArgs(requestProvider = {
        PreferredPaymentMethodsRequest(paymentMethods)(this)
    })

    /**
     * getPreferredPaymentMethodsRequest() is called when this method runs and its result becomes
     * the provider. By contrast, the body of a lambda provider runs only when withApiArgs invokes
     * it.
     */
    fun getPreferredPaymentMethods(): Observable<Response<PaymentVariantsResponse>> = withApiArgs(requestProvider = getPreferredPaymentMethodsRequest())

    /**
     * paymentMethodId defaults to 10, the same default used by the connect and deactivate variants
     * below. Passing another value only changes what the builder receives.
     */
    fun activateSafePurchase(paymentMethodId: Int = 10): Observable<Response<ActivateSavePurchaseResponse>> = withApiArgs(requestProvider = {
        ActivateSafePurchaseRequest(paymentMethodId)(this)
    })

    /**
     * Same default and result type as activateSafePurchase; only the builder differs.
     */
    fun connectSafePurchase(paymentMethodId: Int = 10): Observable<Response<ActivateSavePurchaseResponse>> = withApiArgs(requestProvider = {
        ConnectSafePurchaseRequest(paymentMethodId)(this)
    })

    /**
     * Uses a builder named with a Bundle suffix, but it is called exactly like the Request
     * builders, with the lambda's receiver.
     */
    fun deactivateSafePurchase(paymentMethodId: Int = 10): Observable<Response<ActivateSavePurchaseResponse>> = withApiArgs(requestProvider = {
        DeactivateSafePurchaseBundle(paymentMethodId)(this)
    })

    /**
     * Takes no arguments and passes a fixed provider object.
     */
    fun checkUserActiveWalletOne(): Observable<Response<ActivateProgramLoyaltyResponse>> = withApiArgs(requestProvider = LmServiceApiCheckUserActiveWalletOneLambda)

    fun activateServiceOnlineOrder(): Observable<Response<ActivateProgramLoyaltyResponse>> = withApiArgs(requestProvider = ActivateServiceOnlineOrderRequest)

    /**
     * Deactivation decodes ActivateSavePurchaseResponse, which is a different type from the
     * activateServiceOnlineOrder call just above.
     */
    fun deactivateServiceOnlineOrder(): Observable<Response<ActivateSavePurchaseResponse>> = withApiArgs(requestProvider = DeactivateServiceOnlineOrderBundle)

    /**
     * Result types do not follow the method names. checkUserActiveWalletOne and
     * activateServiceOnlineOrder decode ActivateProgramLoyaltyResponse, while this method decodes
     * ActivateSavePurchaseResponse.
     */
    fun activateProgramLoyalty(): Observable<Response<ActivateSavePurchaseResponse>> = withApiArgs(requestProvider = ActivateProgramLoyaltyRequest)

    fun deactivateProgramLoyalty(): Observable<Response<ActivateSavePurchaseResponse>> = withApiArgs(requestProvider = DeactivateProgramLoyaltyBundle)

    /**
     * Every parameter except deliveryId has a default: "0", false and two empty strings. They
     * reach the builder positionally as deliveryId, cityCode, pointCode, priceTpl, price, which is
     * not the order of this signature, so keep the two orders in mind when editing either side.
     */
    fun connectDeliveryService(deliveryId: Int, price: String = "0", priceTpl: Boolean = false, cityCode: String = "", pointCode: String = ""): Observable<Response<SwitchDeliveryServiceResponse>> = withApiArgs(requestProvider = {
        ConnectDeliveryServiceRequest(deliveryId, cityCode, pointCode, priceTpl, price)(this)
    })

    /**
     * Needs only deliveryId; the optional price and location fields of the connect variant have no
     * counterpart here.
     */
    fun disconnectDeliveryService(deliveryId: Int): Observable<Response<SwitchDeliveryServiceResponse>> = withApiArgs(requestProvider = {
        DisconnectDeliveryServiceRequest(deliveryId)(this)
    })

    /**
     * data is sent as an opaque String. createDeliveryTemplate takes the same string form, and
     * both methods decode CreateTemplateResponse.
     */
    fun updateDeliveryTemplate(id: Long, data: String): Observable<Response<CreateTemplateResponse>> = withApiArgs(requestProvider = {
        UpdateDeliveryTemplateRequest(id, data)(this)
    })

    fun getDeliveryTemplates(): Observable<Response<DeliveryByAgreementTemplatedResponse>> = withApiArgs(requestProvider = DeliveryTemplatesRequest)

    /**
     * templateId is captured by the lambda. Removing a template and loading its data (below) both
     * key on a Long id.
     */
    fun removeTemplate(templateId: Long): Observable<Response<RemoveTemplateResponse>> = withApiArgs(requestProvider = {
        RemoveTemplateRequest(templateId)(this)
    })

    fun getDeliveryTemplateData(id: Long): Observable<Response<DeliveryByAgreementResponse>> = withApiArgs(requestProvider = {
        DeliveryTemplateDataRequest(id)(this)
    })

    /**
     * The four values pass straight to AppendOrderRequest in signature order.
     */
    fun appendOrder(userId: Long, description: String, objectId: Long, quantity: Int): Observable<Response<EntityAddOrderData>> = withApiArgs(
            requestProvider = { AppendOrderRequest(userId, description, objectId, quantity)(this) }
    )

    fun getUserDataByObjectId(objectId: Long): Observable<Response<UserByObjectIdResponse>> = withApiArgs(
            requestProvider = { UserDataByObjectIdRequest(objectId)(this) }
    )

    /**
     * Like getPreferredPaymentMethods, the provider comes from a function call made each time this
     * method runs.
     */
    fun getPersonalData(): Observable<Response<GetPersonalDataResponse>> = withApiArgs(requestProvider = getPersonalDataRequest())

    /**
     * appendToFavorites and removeFromFavorites take the same itemId and differ only in builder
     * and result type.
     */
    fun appendToFavorites(itemId: Long): Observable<Response<EntityAppendFavoriteData>> = withApiArgs(requestProvider = {
        AppendToFavoritesRequest(itemId)(this)
    })

    fun removeFromFavorites(itemId: Long): Observable<Response<EntityRemoveFavoriteData>> = withApiArgs(requestProvider = {
        RemoveFromFavoritesRequest(itemId)(this)
    })

    /**
     * firstItemId seeds FeedByIdRequest, while the two feed methods below take lastId instead.
     */
    fun getFeedById(firstItemId: Long): Observable<Response<EntityFeedFromIdData>> = withApiArgs(requestProvider = {
        FeedByIdRequest(firstItemId)(this)
    })

    /**
     * getFeed and getFeedForce both take lastId and differ in builder and result type: this one
     * decodes EntityCachedFeedData, the forced one EntityFeedData.
     */
    fun getFeed(lastId: Long): Observable<Response<EntityCachedFeedData>> = withApiArgs(requestProvider = {
        FeedRequest(lastId)(this)
    })

    fun getFeedForce(lastId: Long): Observable<Response<EntityFeedData>> = withApiArgs(requestProvider = {
        FeedForceRequest(lastId)(this)
    })

    /**
     * Delegates to the private addNotificationView with the fixed notification type 2.
     */
    fun setPhoneBindingFormAsShown(): Observable<Response<BooleanResponse>> = addNotificationView(
            2
    )

    /**
     * Private, and setPhoneBindingFormAsShown is its only caller in this class. The Int is
     * captured by the provider lambda.
     */
    private fun addNotificationView(notificationType: Int): Observable<Response<BooleanResponse>> = withApiArgs(
            requestProvider = { AddNotificationViewRequest(notificationType)(this) }
    )

    /**
     * Fixed provider object, no arguments.
     */
    fun getSpecialRubrics(): Observable<Response<EntitySpecialRubricsData>> = withApiArgs(requestProvider = SpecialRubricsRequest)

    fun getCollageOnMain(): Observable<Response<EntityCollagesData>> = withApiArgs(
            requestProvider = LmServiceApiGetCollageOnMain1
    )

    /**
     * Returns CoreResponse, which is the core module's Response imported under an alias, like the
     * cart and purchase methods further down. Callers must handle that wrapper rather than the
     * local Response. The builder receives phone before email, the reverse of this signature.
     */
    fun appendDigitalPurchase(
            email: String,
            phone: String,
            objectId: Long,
            price: Float,
            timeShow: Long
    ): Observable<CoreResponse<EntityAppendBlitzPurchaseData>> = withApiArgs(requestProvider = {
        AppendDigitalPurchaseRequest(phone, email, objectId, price, timeShow)(this)
    })

    /**
     * objectId is the only input; the lambda forwards it to DownloadLinksRequest.
     */
    fun getDownloadLinks(objectId: Long): Observable<Response<GetDownloadLinksResponse>> = withApiArgs(requestProvider = {
        DownloadLinksRequest(objectId)(this)
    })

    /**
     * deliveryMethods is an Array<Int> handed to the builder unchanged, together with the single
     * deliveryGeo value.
     */
    fun setDeliveryGeo(
            deliveryGeo: Int,
            deliveryMethods: Array<Int>
    ): Observable<Response<SetDeliveryGeoResponse>> = withApiArgs(requestProvider = {
        DeliveryGeoRequest(deliveryGeo, deliveryMethods)(this)
    })

    /**
     * flexible defaults to false, so callers that do not need it may omit it.
     */
    fun createDeliveryTemplate(data: String, flexible: Boolean = false): Observable<Response<CreateTemplateResponse>> = withApiArgs(
            requestProvider = { CreateDeliveryTemplateRequest(data, flexible)(this) }
    )

    /**
     * String overload: paymentMethods arrives already encoded and yields
     * SetPaymentMethodsResponse, unlike the List<PaymentVariant> overload above.
     */
    fun setPreferredPaymentMethods(paymentMethods: String): Observable<Response<SetPaymentMethodsResponse>> = withApiArgs(
            requestProvider = { PreferredPaymentMethodsTextRequest(paymentMethods)(this) }
    )

    fun getCountries(): Observable<Response<CountriesResponse>> = withApiArgs(requestProvider = CountriesRequest)

    /**
     * Takes a login, whereas createNewPassword below takes a phone number and the new password.
     */
    fun recoveryPassword(login: String): Observable<Response<EntityRecoverPassData>> = withApiArgs(
            requestProvider = { RecoveryPasswordRequest(login)(this) }
    )

    /**
     * Decodes BooleanDataResponse, while recallNewCode decodes BooleanResponse; the two wrappers
     * are distinct types.
     */
    fun createNewPassword(phoneNumber: String, password: String): Observable<Response<BooleanDataResponse>> = withApiArgs(
            requestProvider = { CreateNewPasswordRequest(phoneNumber, password)(this) }
    )

    /**
     * sendCode and recallNewCode take the same phone string but decode different results:
     * SendCodeResponse here and BooleanResponse for the recall.
     */
    fun sendCode(phone: String): Observable<Response<SendCodeResponse>> = withApiArgs(
            requestProvider = { SendCodeRequest(phone)(this) }
    )

    fun recallNewCode(phone: String): Observable<Response<BooleanResponse>> = withApiArgs(
            requestProvider = { RecallNewCodeRequest(phone)(this) }
    )

    /**
     * The four strings pass in signature order; cityId is a String here, as it is in the other
     * registration calls.
     */
    fun registrationByPhoneNumber(
            phone: String,
            login: String,
            password: String,
            cityId: String
    ): Observable<Response<EntityInternalRegData>> = withApiArgs(requestProvider = {
        RegistrationByPhoneNumberRequest(phone, login, password, cityId)(this)
    })

    /**
     * deviceToken travels with the credentials. getInternalAuthData below sends the same three
     * values as email, password and device_token pairs through the Activity get path.
     */
    fun authorize(
            email: String,
            password: String,
            deviceToken: String
    ): Observable<Response<EntityInternalAuthData>> = withApiArgs(requestProvider = {
        AuthorizeRequest(email, password, deviceToken)(this)
    })

    /**
     * Same four-value shape and result type as registrationByPhoneNumber, with identifier and name
     * taking the places of phone and login.
     */
    fun registerProxy(
            identifier: String,
            name: String,
            password: String,
            cityId: String
    ): Observable<Response<EntityInternalRegData>> = withApiArgs(requestProvider = {
        RegisterProxyRequest(identifier, name, password, cityId)(this)
    })

    /**
     * Both strings are captured in the order phoneNumber, codeFromSms and forwarded to the builder
     * in that order.
     */
    fun confirmPhoneRegistration(phoneNumber: String, codeFromSms: String): Observable<Response<BooleanResponse>> = withApiArgs(
            requestProvider = { LmServiceApiConfirmPhoneRegistrationLambda(phoneNumber, codeFromSms)(this) }
    )

    /**
     * cityId, login, password and email reach the builder in signature order.
     */
    fun createShopWithRegistration(
            cityId: String,
            login: String,
            password: String,
            email: String
    ): Observable<Response<CreateShopResponse>> = withApiArgs(requestProvider = {
        CreateShopWithRegistrationBundle(cityId, login, password, email)(this)
    })

    /**
     * The builder receives cityId, name, password, login, phone, code, so login and name change
     * places relative to this signature. Keep the builder's order when changing either side.
     */
    fun createShopInRegistrationWithPhone(
            cityId: String,
            login: String,
            password: String,
            name: String,
            phone: String,
            code: String
    ): Observable<Response<CreateShopResponse>> = withApiArgs(requestProvider = {
        CreateShopInRegistrationWithPhoneBundle(cityId, name, password, login, phone, code)(this)
    })

    /**
     * hasEmail, getStatusEmail and hasPhone take no arguments, and each one passes a fixed
     * provider object.
     */
    fun hasEmail(): Observable<Response<HasEmailResponse>> = withApiArgs(requestProvider = HasEmailRequest)

    fun getStatusEmail(): Observable<Response<EmailStatusResponse>> = withApiArgs(requestProvider = StatusEmailRequest)

    fun hasPhone(): Observable<Response<HasPhoneResponse>> = withApiArgs(requestProvider = HasPhoneRequest)

    /**
     * email, phoneNumber and code each default to an empty string, so callers may pass only the
     * values they have. Empty values are still handed to the builder.
     */
    fun createShop(email: String = "", phoneNumber: String = "", code: String = ""): Observable<Response<CreateShopResponse>> = withApiArgs(
            requestProvider = { CreateShopBundle(email, phoneNumber, code)(this) }
    )

    /**
     * setPhoneNumberToMaster sends phone and code; addPhoneNumberToMaster below also sends an
     * explicit userId.
     */
    fun setPhoneNumberToMaster(phone: String, code: String): Observable<Response<BooleanResponse>> = withApiArgs(
            requestProvider = { PhoneNumberRequest(phone, code)(this) }
    )

    fun addPhoneNumberToMaster(
            phone: String,
            code: String,
            userId: Long
    ): Observable<Response<BooleanResponse>> = withApiArgs(requestProvider = {
        AddPhoneNumberToMasterRequest(phone, code, userId)(this)
    })

    /**
     * item is an Int here, unlike the Long ids used elsewhere; it reaches the builder unchanged,
     * as it does in showItem.
     */
    fun nextQuestStep(item: Int): Observable<Response<QuestNextStepResponse>> = withApiArgs(requestProvider = {
        NextQuestStepRequest(item)(this)
    })

    fun showItem(item: Int): Observable<Response<QuestCheckItemResponse>> = withApiArgs(requestProvider = {
        ShowItemRequest(item)(this)
    })

    /**
     * Passes a new empty Bundle explicitly. Several methods from here on do the same, instead of
     * omitting the bundle argument as the methods above do.
     */
    fun getBannerOnMain(): Observable<Response<GetBannerOnMainResponse>> = withApiArgs(bundle = Bundle(), requestProvider = BannerOnMainRequest)

    /**
     * purchaseId is a String here, as it is in updateStatus and returnPayment.
     */
    fun confirmReceipt(purchaseId: String): Observable<Response<BooleanResponse>> = withApiArgs(bundle = Bundle(), requestProvider = {
        LmServiceApiConfirmReceiptLambda(purchaseId)(this)
    })

    fun returnPayment(purchaseId: String): Observable<Response<ReturnPaymentResponse>> = withApiArgs(bundle = Bundle(), requestProvider = {
        ReturnPaymentRequest(purchaseId)(this)
    })

    /**
     * workName is the only input and is captured by the provider lambda.
     */
    fun validateWorkName(workName: String): Observable<Response<WorkNameValidationResponse>> = withApiArgs(bundle = Bundle(), requestProvider = {
        ValidateWorkNameRequest(workName)(this)
    })

    /**
     * Only parentRubricData is required; the defaults are id 0, an empty type and
     * hideAdditionalSections false. All four values go to the builder in signature order.
     */
    fun getCatalogueRubricsList(
            parentRubricData: String,
            id: Long = 0,
            type: String = "",
            hideAdditionalSections: Boolean = false
    ): Observable<Response<CatalogueRubricsListResponse>> = withApiArgs(bundle = Bundle(), requestProvider = {
        LmServiceApiGetCatalogueRubricsList1(
                parentRubricData,
                id,
                type,
                hideAdditionalSections
        )(this)
    })

    fun removeAutopayment(): Observable<Response<RemoveAutoPaymentResponse>> = withApiArgs(bundle = Bundle(), requestProvider = RemoveAutopaymentRequest)

    /**
     * invoiceId is the only input and is captured for the builder.
     */
    fun checkRecurrentPaymentRbk(invoiceId: String): Observable<Response<CheckRecurrentPaymentRBKResponse>> = withApiArgs(bundle = Bundle(), requestProvider = {
        LmServiceApiCheckRecurrentPaymentRbkLambda(invoiceId)(this)
    })

    /**
     * The three identifiers go to the builder in signature order. The ids are Long here, while the
     * check variant below takes Int.
     */
    fun createRecurrentPaymentRbk(
            paymentVariantId: Long,
            serviceId: Long,
            customerId: String
    ): Observable<Response<CreateRecurrentPaymentRBKResponse>> = withApiArgs(bundle = Bundle(), requestProvider = {
        CreateRecurrentPaymentRbkRequest(paymentVariantId, serviceId, customerId)(this)
    })

    fun checkCustomerRbk(
            paymentVariantId: Int,
            serviceId: Int,
            cId: String
    ): Observable<Response<CheckCustomerRbkResponse>> = withApiArgs(bundle = Bundle(), requestProvider = {
        CheckCustomerRbkRequest(paymentVariantId, serviceId, cId)(this)
    })

    /**
     * Unlike its neighbours, this method lets the caller supply the whole Bundle, which reaches
     * withApiArgs unchanged next to a fixed provider object.
     */
    fun createCustomerRbk(bundle: Bundle): Observable<Response<CreateCustomerRbkResponse>> = withApiArgs(
            bundle = bundle,
            requestProvider = CreateCustomerRbkRequest
    )

    fun changeShopAddress(): Observable<Response<ChangeShopAddressResponse>> = withApiArgs(bundle = Bundle(), requestProvider = ChangeShopAddressRequest)

    fun kindsOfCreativity(): Observable<Response<CreativitiesResponse>> = withApiArgs(bundle = Bundle(), requestProvider = KindsOfCreativityRequest)

    /**
     * The provider is the fixed ProfileForEditRequest object with an empty Bundle, so every call
     * produces the same request.
     */
    fun loadProfileForEdit(
            fragment: Fragment? = null
    ): Observable<Response<ProfileForEditResponse>> = withApiArgs(
            bundle = Bundle(),
            requestProvider = ProfileForEditRequest
    )

    /**
     * The four choose methods map to locationLevel 1 to 4, in the order country, region, city,
     * subway. Each later level passes the id named after the level before it, and the country
     * level uses the empty default argument.
     */
    fun chooseCountry(): Observable<Response<LocationResponse>> = chooseLocation(1)

    fun chooseRegion(countryId: String): Observable<Response<LocationResponse>> = chooseLocation(2, countryId)

    fun chooseCity(regionId: String): Observable<Response<LocationResponse>> = chooseLocation(3, regionId)

    fun chooseSubway(cityId: String): Observable<Response<LocationResponse>> = chooseLocation(4, cityId)

    /**
     * Private helper that captures locationLevel and argument together, so the builder sees both.
     * For example, chooseCity("12") yields level 3 with argument "12".
     */
    private fun chooseLocation(locationLevel: Int, argument: String = ""): Observable<Response<LocationResponse>> = withApiArgs(
            bundle = Bundle(),
            requestProvider = { LmServiceApiChooseLocationLambda(locationLevel, argument)(this) }
    )

    /**
     * Omits the bundle argument, unlike the surrounding profile calls, which pass an empty Bundle.
     */
    fun setEmail(email: String): Observable<Response<BooleanDataResponse>> = withApiArgs(
            requestProvider = { EmailRequest(email)(this) }
    )

    /**
     * properties is handed to the builder as a whole Map<String, String>, together with an empty
     * Bundle.
     */
    fun saveProfile(properties: Map<String, String>): Observable<Response<ProfileEditingSaveResponse>> = withApiArgs(
            bundle = Bundle(),
            requestProvider = { SaveProfileRequest(properties)(this) }
    )

    /**
     * The provider comes from calling getPaidClubCardsRequest() when this method runs.
     */
    fun getPaidClubCards(): Observable<Response<EntityClubCardListData>> = withApiArgs(bundle = Bundle(), requestProvider = getPaidClubCardsRequest())

    /**
     * Every parameter has a default: empty strings, "-1" for cityId and -1 for deliveryId. The
     * builder receives them as cityId, searchText, deliveryId, requestAction, itemsId, so the
     * first two swap places relative to this signature.
     */
    fun getDeliveryPoints(
            searchText: String = "",
            cityId: String = "-1",
            deliveryId: Int = -1,
            requestAction: String = "",
            itemsId: String = ""
    ): Observable<Response<EntityDeliveryPoints>> = withApiArgs(bundle = Bundle(), requestProvider = {
        DeliveryPointsRequest(cityId, searchText, deliveryId, requestAction, itemsId)(this)
    })

    /**
     * The caller's Bundle goes to withApiArgs, and requestUrl is captured for the builder; both
     * must be supplied.
     */
    fun findDeliveryCities(bundle: Bundle, requestUrl: String): Observable<Response<EntitySecureDeliveryAutoCompleteCityData>> = withApiArgs(
            bundle = bundle,
            requestProvider = { FindDeliveryCitiesRequest(requestUrl)(this) }
    )

    /**
     * object_id goes into the Bundle while the fragment is captured for the builder, so the two
     * inputs travel by different routes.
     */
    fun sendWorkReview(objectId: Long, fragment: Fragment?): Observable<Response<WorkReviewStatistic>> = withApiArgs(
            bundle = Bundle().put("object_id", objectId),
            requestProvider = { WorkReviewRequest(fragment)(this) }
    )

    /**
     * collection_id is placed in the Bundle; the provider object takes no captured values.
     */
    fun getCollection(collectionId: Long): Observable<Response<EntityCollection>> = withApiArgs(
            bundle = Bundle().put("collection_id", collectionId),
            requestProvider = LmServiceApiGetCollection1
    )

    /**
     * Fire-and-forget form of the updateStatus pattern. It has no callbacks and no return value,
     * so the caller learns nothing about the result.
     */
    fun logCartAction(actionId: Int) {
        val request = Request<EntityDefaultData>(
                getNewMainUrl() + "statistics/logCartAction",
                Bundle().put("actionId", actionId),
                0L,
                false
        )
        // Same per-call Job and cancel hook as updateStatus, so code holding the request can still
        // stop it.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            try {
                requestUtilsSuspend(request)
            } catch (ignored: Throwable) {
                // The outcome of the logging request is not used
            }
        }
        request.cancel = { job.cancel() }
    }

    /**
     * Sends object_id 0 with state 2, while getSpecificItemForEdit below takes both values from
     * the caller. Neither method passes a URL, so the reified type argument and the pairs are all
     * that get receives.
     */
    fun getItemForEdit(): Observable<Response<EntityWorkForEditData>> =
            get<EntityWorkForEditData>("object_id" to 0, "state" to 2)

    fun getSpecificItemForEdit(
            objectId: Long,
            state: Int
    ): Observable<Response<EntityWorkForEditData>> =
            get<EntityWorkForEditData>("object_id" to objectId, "state" to state)

    /**
     * bill is the only input; an explicit empty Bundle is passed alongside it.
     */
    fun checkWalletOnePurchaseStatus(bill: String): Observable<Response<EntityCheckWalletOnePurchaseStatusData>> = withApiArgs(
            bundle = Bundle(),
            requestProvider = { LmServiceApiCheckWalletOnePurchaseStatusLambda(bill)(this) }
    )

    /**
     * minPrice and needAnotherPrice are Strings, so any formatting happens before this call. All
     * three values go to the builder in signature order.
     */
    fun getErrorModalForMinPrice(
            type: Int,
            minPrice: String,
            needAnotherPrice: String
    ): Observable<Response<EntityErrorModalFroMinPriceData>> = withApiArgs(requestProvider = {
        ErrorModalForMinPriceRequest(type, minPrice, needAnotherPrice)(this)
    })

    /**
     * The caller's Bundle goes to withApiArgs while worksForQueryString is captured for the
     * builder. Like appendDigitalPurchase, it decodes the core Response wrapper.
     */
    fun startOnlinePurchaseInCart(
            bundle: Bundle,
            worksForQueryString: String
    ): Observable<CoreResponse<EntityAppendBlitzPurchaseData>> = withApiArgs(
            bundle = bundle,
            requestProvider = { StartOnlinePurchaseInCartRequest(worksForQueryString)(this) }
    )

    /**
     * Empty Bundle and a fixed provider object; no input from the caller.
     */
    fun loadModeratorComplainReasons(): Observable<Response<ModeratorComplainReasonsData>> = withApiArgs(
            bundle = Bundle(),
            requestProvider = ModeratorComplainReasonsRequest
    )

    /**
     * Builds the Bundle itself. workId goes under "object_id", userId under "about_user_id" and
     * complainType under "claim_type", while text and theme keep their own names. The provider
     * object then takes no captured values.
     */
    fun sendToModerator(
            theme: String,
            text: String,
            complainType: Int,
            workId: Long,
            userId: Long
    ): Observable<Response<ComplainToModeratorData>> = withApiArgs(
            bundle = Bundle()
                    .put("object_id", workId)
                    .put("about_user_id", userId)
                    .put("text", text)
                    .put("claim_type", complainType)
                    .put("theme", theme),
            requestProvider = SendToModeratorRequest
    )

    /**
     * The argument named objectId is stored under "collection_id".
     */
    fun updateFavoriteCollections(objectId: Long): Observable<Response<EntityUpdateFavoriteCollectionsData>> = withApiArgs(
            bundle = Bundle().put("collection_id", objectId),
            requestProvider = UpdateFavoriteCollectionsRequest
    )

    /**
     * from and perpage go into the Bundle exactly as given; unlike getBlog, no page-to-offset
     * conversion happens here.
     */
    fun loadFavoriteCollections(
            from: Int,
            perpage: Int
    ): Observable<Response<EntityFavoriteCollectionsData>> = withApiArgs(
            bundle = Bundle().put("from", from)
                    .put("perpage", perpage),
            requestProvider = FavoriteCollectionsRequest
    )

    /**
     * The comment methods for topics call get with key-to-value pairs instead of withApiArgs; only
     * the reified type and the pairs are passed.
     */
    fun deleteCommentZh(commentId: Long): Observable<Response<EntityJournalDeleteCommentData>> =
            get<EntityJournalDeleteCommentData>("comment_id" to commentId)

    /**
     * text defaults to null and is still sent as the "txt" pair; commId travels under "comm_id".
     */
    fun appendRateCommentZh(
            topicId: Long,
            commId: Long,
            rating: Int,
            text: String? = null
    ): Observable<Response<EntityJournalRateCommentData>> =
            get<EntityJournalRateCommentData>("topic_id" to topicId, "comm_id" to commId, "rating" to rating, "txt" to text)

    /**
     * forEdit becomes the Int pair "edit": true sends 1 and false sends 0.
     */
    fun appendCommentZh(
            commentId: Long,
            topicId: Long,
            comment: String,
            forEdit: Boolean
    ): Observable<Response<EntityJournalAppendCommentData>> =
            get<EntityJournalAppendCommentData>("comment_id" to commentId, "topic_id" to topicId, "comment" to comment, "edit" to if (forEdit) 1 else 0)

    /**
     * topic_id, from and perpage pass through unchanged as pairs.
     */
    fun getCommentsZh(
            topicId: Long,
            from: Int,
            perpage: Int
    ): Observable<Response<EntityJournalCommentData>> =
            get<EntityJournalCommentData>("topic_id" to topicId, "from" to from, "perpage" to perpage)

    /**
     * collection_id and comment_id go into the Bundle; the fixed provider object needs no captured
     * values.
     */
    fun deleteCollectionComment(
            collectionId: Long,
            commentId: Long
    ): Observable<Response<EntityCollectionDeleteCommentData>> = withApiArgs(
            bundle = Bundle().put("collection_id", collectionId)
                    .put("comment_id", commentId),
            requestProvider = DeleteCollectionCommentBundle
    )

    /**
     * objectId is stored under "collection_id", commId under "comment_id" and the possibly null
     * text under "complain_text".
     */
    fun appendCollectionRateComment(
            objectId: Long,
            commId: Long,
            rating: Int,
            text: String? = null
    ): Observable<Response<EntityCollectionRateCommentData>> = withApiArgs(
            bundle = Bundle().put("collection_id", objectId)
                    .put("comment_id", commId)
                    .put("complain_text", text),
            requestProvider = AppendCollectionRateCommentRequest
    )

    fun appendCollectionComment(
            commentId: Long,
            objectId: Long,
            comment: String,
            forEdit: Boolean
    ): Observable<Response<EntityCollectionAppendCommentData>> = withApiArgs(
            bundle = Bundle().put("collection_id", objectId)
                    .put("comment", comment),
            requestProvider = AppendCollectionCommentRequest
    )

    /**
     * Uses the same from and perpage keys as loadFavoriteCollections, alongside collection_id.
     */
    fun getCollectionComments(
            objectId: Long,
            from: Int,
            perpage: Int
    ): Observable<Response<EntityCollectionCommentData>> = withApiArgs(
            bundle = Bundle()
                    .put("collection_id", objectId)
                    .put("from", from)
                    .put("perpage", perpage),
            requestProvider = LmServiceApiGetCollectionComments1
    )

    /**
     * itemsIdsJson is put under "items_ids" as it is, so any JSON encoding happens before the
     * call.
     */
    fun getFavoriteItemsStatus(fragment: Fragment?, itemsIdsJson: String): Observable<Response<EntityFavoriteItemsStatus>> = withApiArgs(
            bundle = Bundle().put("items_ids", itemsIdsJson),
            requestProvider = { FavoriteItemsStatusRequest(fragment)(this) }
    )

    /**
     * collection_id goes into the Bundle and the fragment goes to the builder, as in
     * sendWorkReview.
     */
    fun appendLikeCollection(fragment: Fragment?, objectId: Long): Observable<Response<EntityAppendLikeCollectionData>> = withApiArgs(
            bundle = Bundle().put("collection_id", objectId),
            requestProvider = { AppendLikeCollectionRequest(fragment)(this) }
    )

    /**
     * addToFavorite and fragment are captured for the builder in that order. Only the id goes into
     * the Bundle, so the direction of the update reaches the request through the builder.
     */
    fun updateFavoriteCollection(
            fragment: Fragment?,
            addToFavorite: Boolean,
            objectId: Long
    ): Observable<Response<EntityUpdateFavoriteCollectionData>> = withApiArgs(
            bundle = Bundle().put("collection_id", objectId),
            requestProvider = { UpdateFavoriteCollectionRequest(addToFavorite, fragment)(this) }
    )

    /**
     * Uses getOmitError rather than get, with a single type_help pair.
     */
    fun getHelpInfo(typeHelp: String): Observable<Response<FaqPageData>> =
            getOmitError<FaqPageData>("type_help" to typeHelp)

    /**
     * Called as an extension on a nullable Fragment, so the compiler accepts a null fragment.
     */
    fun appendFollower(fragment: Fragment?, userId: Long): Observable<Response<EntityAppendFollowerData>> =
            fragment.get<EntityAppendFollowerData>("user_id" to userId)

    /**
     * getCircles and getFollowers take the same arguments and pass the same true flag; they differ
     * only in result type.
     */
    fun getCircles(
            fragment: Fragment?,
            from: Int,
            perpage: Int,
            userId: Long
    ): Observable<Response<EntityCirclesData>> =
            getOmitError<EntityCirclesData>(fragment, true, "from" to from, "perpage" to perpage, "user_id" to userId)

    fun getFollowers(
            fragment: Fragment?,
            from: Int,
            perpage: Int,
            userId: Long
    ): Observable<Response<EntityFollowersData>> =
            getOmitError<EntityFollowersData>(fragment, true, "from" to from, "perpage" to perpage, "user_id" to userId)

    /**
     * The Activity overload calls getOmitError as an extension, and the Fragment overload below
     * uses the plain form with the flag false. Kotlin chooses the overload by the static type of
     * the first argument, so a bare null argument needs a cast.
     */
    fun logout(activity: Activity?, deviceToken: String): Observable<Response<EntityLogoutData>> =
            activity.getOmitError<EntityLogoutData>("device_token" to deviceToken)

    fun logout(fragment: Fragment?, deviceToken: String): Observable<Response<EntityLogoutData>> =
            getOmitError<EntityLogoutData>(fragment, false, "device_token" to deviceToken)

    /**
     * objectId and zoneId pass as "object_id" and "zone_id", with the flag false.
     */
    fun appendClickContextAdvertising(
            fragment: Fragment?,
            objectId: Long,
            zoneId: Long
    ): Observable<Response<ClickAdvertising>> =
            getOmitError<ClickAdvertising>(fragment, false, "object_id" to objectId, "zone_id" to zoneId)

    /**
     * currency_id is the only pair; the flag is false as in the other fragment-scoped getOmitError
     * calls.
     */
    fun updateCurrency(fragment: Fragment?, currencyId: Int): Observable<Response<EntityUpdateCurrencyData>> =
            getOmitError<EntityUpdateCurrencyData>(fragment, false, "currency_id" to currencyId)

    fun deleteMessages(fragment: Fragment?, messageId: Long): Observable<Response<EntityRemoveMassageData>> =
            fragment.get<EntityRemoveMassageData>("message_id" to messageId)

    /**
     * messageId, property and value go through the fragment get path as three pairs.
     */
    fun updateMessage(fragment: Fragment?, messageId: Long, property: String, value: Int): Observable<Response<EntityUpdateMessageData>> =
            fragment.get<EntityUpdateMessageData>("message_id" to messageId, "property" to property, "value" to value)

    /**
     * Returns a bound reference to consume on a PrepareCallObservable built from fragment and
     * bundle when this method runs. The caller decides when to invoke that reference and receives
     * its Disposable.
     */
    fun appendMessage(fragment: Fragment?, bundle: Bundle): KFunction<Disposable> =
            PrepareCallObservable<EntityMessageData>(fragment, bundle)::consume

    fun updateContactNote(fragment: Fragment?, cId: Long, note: String): Observable<Response<EntityUpdateContactNoteData>> =
            fragment.get<EntityUpdateContactNoteData>("c_id" to cId, "note" to note)

    /**
     * fragment is non-null here, unlike most of the fragment-taking methods; it is captured with
     * objectId for the builder.
     */
    fun getFirstStepBlitz(fragment: Fragment, objectId: Long): Observable<CoreResponse<BlitzCartData>> = withApiArgs(
            requestProvider = { FirstStepBlitzRequest(objectId, fragment)(this) }
    )

    /**
     * item_cnt is fixed at 1 next to object_id.
     */
    fun refreshFirstStepBlitz(activity: Activity?, objectId: Long): Observable<Response<EntityPaypalItemData>> =
            activity.get<EntityPaypalItemData>("item_cnt" to 1, "object_id" to objectId)

    /**
     * items is a single String and goes to the builder together with the fragment. This method and
     * the other cart calculation methods below decode EntityCalculateCartData in the core wrapper.
     */
    fun deleteFromCart(fragment: Fragment, items: String): Observable<CoreResponse<EntityCalculateCartData>> = withApiArgs(
            requestProvider = { DeleteFromCartBundle(items, fragment)(this) }
    )

    fun getCartItems(fragment: Fragment?): Observable<CoreResponse<EntityCalculateCartData>> = withApiArgs(
            requestProvider = { LmServiceApiGetCartItems1(fragment)(this) }
    )

    /**
     * The builder receives cartItem, deliveryId, paymentId, lastChangedFieldId, fragment, so
     * deliveryId and paymentId swap places relative to this signature. Both are Int, so a mix-up
     * would still compile.
     */
    fun getBlitzCalculate(
            fragment: Fragment?,
            cartItem: EntityCartItem,
            paymentId: Int,
            deliveryId: Int,
            lastChangedFieldId: String
    ): Observable<CoreResponse<EntityCalculateCartData>> = withApiArgs(
            requestProvider = {
                BlitzCalculateRequest(cartItem, deliveryId, paymentId, lastChangedFieldId, fragment)(this)
            }
    )

    /**
     * Same argument order as getBlitzCalculate, with quantityChangedItems inserted before the
     * fragment.
     */
    fun getCartCalculate(
            fragment: Fragment?,
            cartItem: EntityCartItem,
            quantityChangedItems: List<EntityCartWork>,
            paymentId: Int,
            deliveryId: Int,
            lastChangedFieldId: String
    ): Observable<CoreResponse<EntityCalculateCartData>> = withApiArgs(
            requestProvider = {
                LmServiceApiGetCartCalculate1(cartItem, deliveryId, paymentId, lastChangedFieldId, quantityChangedItems, fragment)(this)
            }
    )

    /**
     * someData is an optional extra Bundle, null by default, passed to the builder next to cityId.
     * findCityByName has the same shape with a name instead of an id.
     */
    fun findCityById(fragment: Fragment?, cityId: String, someData: Bundle? = null): Observable<Response<EntityAutoCompleteCityData>> = withApiArgs(
            requestProvider = { FindCityByIdRequest(cityId, someData, fragment)(this) }
    )

    fun findCityByName(fragment: Fragment?, cityName: String, someData: Bundle? = null): Observable<Response<EntityAutoCompleteCityData>> = withApiArgs(
            requestProvider = { FindCityByNameRequest(cityName, someData, fragment)(this) }
    )

    /**
     * The credentials are nullable and are sent as they are, so a null value reaches the get pairs
     * unchanged.
     */
    fun getInternalAuthData(activity: Activity?, email: String?, password: String?, deviceToken: String?): Observable<Response<EntityInternalAuthData>> =
            activity.get<EntityInternalAuthData>("email" to email, "password" to password, "device_token" to deviceToken)

    /**
     * The fragment fills both constructor arguments of the listener, and topicId reaches observe
     * through a separate bundle setter.
     */
    fun performAppendLikeTopicRequest(fragment: Fragment?, topicId: Long): Observable<Response<EntityAppendLikeTopicData>> =
            AppendLikeTopicListener(fragment, fragment).observe(AppendLikeTopicBundleSetter(topicId))

    /**
     * Built the same way as the like request above, using the favorite listener and setter.
     */
    fun performUpdateFavoriteTopic(fragment: Fragment?, topicId: Long): Observable<Response<EntityUpdateFavoriteTopicData>> =
            UpdateFavoriteTopicListener(fragment, fragment).observe(UpdateFavoriteTopicBundleSetter(topicId))

    /**
     * Converts a page number to an offset with from = page * perpage. For example, page 2 with
     * perpage 20 sends from 40 and perpage 20, so under this formula page 0 is the first page.
     */
    fun getBlog(
            fragment: Fragment?,
            userId: Long,
            type: Int,
            page: Int,
            perpage: Int
    ): Observable<Response<EntityBlogData>> =
            fragment.get<EntityBlogData>("user_id" to userId, "type" to type, "from" to page * perpage, "perpage" to perpage)

    /**
     * withApiArgs receives the bundle after CartAddressDataCopier is applied. The request builder
     * receives bundle itself together with urlMethod and the fragment.
     */
    fun getCartAddressData(
            fragment: Fragment?,
            bundle: Bundle,
            urlMethod: String = "cart/getCartAddressData"
    ): Observable<Response<EntityCartAddressesData>> = withApiArgs(
            bundle = bundle.map(CartAddressDataCopier),
            requestProvider = { LmServiceApiGetCartAddressData2(bundle, urlMethod, fragment)(this) }
    )

    /**
     * Passes the same URL method as the default of getCartAddressData, so for the same arguments
     * the two calls build the same request.
     */
    fun getSecondStepBlitz(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityCartAddressesData>> = getCartAddressData(
            fragment, bundle, "cart/getCartAddressData"
    )

    /**
     * The caller's bundle goes to withApiArgs; only the non-null fragment is captured for the
     * builder.
     */
    fun loadBigSale(fragment: Fragment, bundle: Bundle): Observable<Response<EntityFindItemsData>> = withApiArgs(
            bundle = bundle,
            requestProvider = { LoadBigSaleRequest(fragment)(this) }
    )

    fun getSections(): Observable<Response<GetSectionsResponse>> = withApiArgs(
            requestProvider = SectionsRequest
    )

    /**
     * isCollage defaults to false and is captured with sectionId.
     */
    fun getSectionFiltersGroups(sectionId: Long, isCollage: Boolean = false): Observable<Response<GetSectionFilterGroupsResponse>> = withApiArgs(
            requestProvider = { SectionFiltersGroupsRequest(sectionId, isCollage)(this) }
    )

    /**
     * Same shape as loadBigSale and decodes the same EntityFindItemsData.
     */
    fun findItems(fragment: Fragment, bundle: Bundle): Observable<Response<EntityFindItemsData>> = withApiArgs(
            bundle = bundle,
            requestProvider = { FindItemsRequest(fragment)(this) }
    )

    /**
     * Does not use withApiArgs: the result is a bare CasWorksResponse Observable, not wrapped in
     * Response.
     */
    fun getContextAdsWorks(
            context: Context,
            limit: Int,
            bundle: Bundle,
            zoneId: Int,
            currencyData: EntityCurrencyData?
    ): Observable<CasWorksResponse> {
        val request = CasWorksRequest().initWithBundle(limit, bundle, zoneId, currencyData)
        // The TypeToken fixes the declared type, so Gson serializes according to CasWorksRequest
        // rather than the runtime class of the value.
        val type = object : TypeToken<CasWorksRequest>() {}.type
        val dataString = Gson().toJson(request, type)
        // subscribeOn(Schedulers.io()) runs the upstream work on the IO scheduler wherever it
        // appears in the chain, and observeOn delivers results on the Android main thread.
        return CasService.getSslInstance(context).getJCas(dataString)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }

    /**
     * The connect call takes paymentContent and an optional phone number, while disconnect needs
     * only paymentContent.
     */
    fun connectBankCard(
            fragment: Fragment?,
            paymentContent: Int,
            phoneNumber: String?
    ): Observable<Response<EntityPayLinkData>> = withApiArgs(
            requestProvider = { ConnectBankCardRequest(paymentContent, phoneNumber, fragment)(this) }
    )

    fun disconnectBankCard(
            fragment: Fragment?,
            paymentContent: Int
    ): Observable<Response<EntityPayLinkData>> = withApiArgs(
            requestProvider = { DisconnectBankCardRequest(paymentContent, fragment)(this) }
    )

    /**
     * The builder receives params first, then bindType, then the fragment.
     * completeBankCardBindingPhone has the same shape with its own builder.
     */
    fun completeBankCardBinding(
            fragment: Fragment?,
            bindType: Int?,
            params: String
    ): Observable<Response<EntityPayLinkData>> = withApiArgs(
            requestProvider = { LmServiceApiCompleteBankCardBindingLambda(params, bindType, fragment)(this) }
    )

    fun completeBankCardBindingPhone(
            fragment: Fragment?,
            bindType: Int?,
            params: String
    ): Observable<Response<EntityPayLinkData>> = withApiArgs(
            requestProvider = { LmServiceApiCompleteBankCardBindingPhoneLambda(params, bindType, fragment)(this) }
    )

    /**
     * Both Float values go to the builder in signature order, ahead of the fragment.
     */
    fun getLoyaltyCost(
            fragment: Fragment?,
            price: Float,
            discountPercent: Float
    ): Observable<Response<DiscountLoyaltyResponse>> = withApiArgs(
            requestProvider = { getLoyaltyCostRequest(price, discountPercent, fragment)(this) }
    )

    fun activateLoyaltyDiscount(
            fragment: Fragment?,
            link: String
    ): Observable<Response<ActivatePersonalLoyaltyDiscountResponse>> = withApiArgs(
            requestProvider = { ActivateLoyaltyDiscountRequest(link, fragment)(this) }
    )

    /**
     * The builder receives newToken before oldToken, and oldToken may be null.
     */
    fun updateToken(
            fragment: Fragment?,
            oldToken: String?,
            newToken: String,
            deviceType: String
    ): Observable<Response<EntityUpdateTokenData>> = withApiArgs(
            requestProvider = { UpdateTokenRequest(newToken, oldToken, deviceType, fragment)(this) }
    )

    /**
     * Every campaign method below passes the fragment to its builder as the last argument, with
     * its other values ahead of it.
     */
    fun getCampaignList(fragment: Fragment?): Observable<Response<CampaignListDataResponse>> = withApiArgs(
            requestProvider = { campaignListRequest(fragment)(this) }
    )

    fun getCampaignInfo(
            fragment: Fragment?,
            campaignId: Int
    ): Observable<Response<CampaignInfoResponse>> = withApiArgs(
            requestProvider = { campaignInfoRequest(campaignId, fragment)(this) }
    )

    /**
     * duringTime moves after campaignId in the builder call, the reverse of this signature.
     */
    fun getCampaignSortedItems(
            fragment: Fragment?,
            duringTime: String,
            campaignId: Int
    ): Observable<Response<CampaignInfoWithSortResponse>> = withApiArgs(
            requestProvider = { campaignSortedItemsRequest(campaignId, duringTime, fragment)(this) }
    )

    fun getMasterItemsForAdvert(
            fragment: Fragment?,
            masterId: Int
    ): Observable<Response<CampaignInfoWithSortResponse>> = withApiArgs(
            requestProvider = { getMasterItemsForAdvertRequest(masterId, fragment)(this) }
    )

    /**
     * The nullable filters reach the builder as exclusive, category, collection, searchText,
     * startFrom, so searchText moves ahead of startFrom compared with this signature.
     */
    fun searchItemsForCampaign(
            fragment: Fragment?,
            campaignId: Int,
            exclusive: Int?,
            category: Int?,
            collection: Int?,
            startFrom: Int?,
            searchText: String?
    ): Observable<Response<SearchItemsResponse>> = withApiArgs(
            requestProvider = {
                SearchItemsForCampaignRequest(campaignId, exclusive, category, collection, searchText, startFrom, fragment)(this)
            }
    )

    fun getFiltersForCampaign(fragment: Fragment?): Observable<Response<GetCampaignFiltersResponse>> = withApiArgs(
            requestProvider = { FiltersForCampaignRequest(fragment)(this) }
    )

    fun updateCampaignName(
            fragment: Fragment?,
            campaignId: Int,
            newName: String
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { UpdateCampaignNameRequest(campaignId, newName, fragment)(this) }
    )

    fun getCampaignPacks(fragment: Fragment?): Observable<Response<GetCampaignPacksResponse>> = withApiArgs(
            requestProvider = { campaignPacksRequest(fragment)(this) }
    )

    /**
     * Takes only the code. checkPromocode further down adds a campaignId, and the two names differ
     * only in letter case.
     */
    fun checkPromoCode(fragment: Fragment?, promoCode: String): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { checkPromoCodeRequest(promoCode, fragment) }
    )

    /**
     * campaignId and packId pass in order. getDirectCampaignPaymentData below adds paymentMethodId
     * and decodes EntityPayLinkData instead.
     */
    fun getConfirmPaymentData(
            fragment: Fragment?,
            campaignId: Int,
            packId: Int
    ): Observable<Response<ConfirmPaymentResponse>> = withApiArgs(
            requestProvider = { ConfirmPaymentDataRequest(campaignId, packId, fragment)(this) }
    )

    fun createCampaign(fragment: Fragment?): Observable<Response<CreateCampaignResponse>> = withApiArgs(
            requestProvider = { CreateCampaignRequest(fragment)(this) }
    )

    /**
     * Both id lists go in one request, checked before unchecked.
     */
    fun setItemsForCampaign(
            fragment: Fragment?,
            campaignId: Int,
            checkedItemIds: List<Int>,
            uncheckedItemIds: List<Int>
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = {
                ItemsForCampaignRequest(campaignId, checkedItemIds, uncheckedItemIds, fragment)(this)
            }
    )

    /**
     * suspendCampaign and resumeCampaign share arguments and result type; only the builder
     * differs.
     */
    fun suspendCampaign(
            fragment: Fragment?,
            campaignId: Int
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { SuspendCampaignRequest(campaignId, fragment)(this) }
    )

    fun resumeCampaign(
            fragment: Fragment?,
            campaignId: Int
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { ResumeCampaignRequest(campaignId, fragment)(this) }
    )

    /**
     * Uses a builder named with a Bundle suffix, called the same way as the Request builders.
     */
    fun deleteCampaign(
            fragment: Fragment?,
            campaignId: Int
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { DeleteCampaignBundle(campaignId, fragment)(this) }
    )

    fun deleteWorkFromCampaign(
            fragment: Fragment?,
            campaignId: Int,
            objectId: Int
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { DeleteWorkFromCampaignRequest(campaignId, objectId, fragment)(this) }
    )

    fun checkPromocode(
            fragment: Fragment?,
            campaignId: Int,
            promocode: String
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { LmServiceApiCheckPromocodeLambda(campaignId, promocode, fragment)(this) }
    )

    /**
     * Same arguments as checkPromocode; the two differ only in builder.
     */
    fun activatePromocode(
            fragment: Fragment?,
            campaignId: Int,
            promocode: String
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { ActivatePromocodeRequest(campaignId, promocode, fragment)(this) }
    )

    fun getDirectCampaignPaymentData(
            fragment: Fragment?,
            campaignId: Int,
            packId: Int,
            paymentMethodId: Int
    ): Observable<Response<EntityPayLinkData>> = withApiArgs(
            requestProvider = {
                DirectCampaignPaymentDataRequest(campaignId, packId, paymentMethodId, fragment)(this)
            }
    )

    /**
     * The Bundle defaults to a new empty one and is handed to the builder, not to withApiArgs.
     */
    fun loadServerSettings(b: Bundle = Bundle()): Observable<Response<ServerSettingsData>> = withApiArgs(
            requestProvider = { ServerSettingsRequest(b)(this) }
    )

    fun loadColorList(): Observable<Response<ColorResponse>> = withApiArgs(
            requestProvider = ColorListRequest
    )

    /**
     * The provider comes from calling getListServicesRequest() when this method runs.
     */
    fun getListServices(): Observable<Response<EntityClubCardTypesData>> = withApiArgs(requestProvider = getListServicesRequest())

    /**
     * Overloaded by id type: a Long id uses LandingDataRequest and a String id uses
     * LandingDataByStringIdRequest, and both decode LandingDataResponse.
     */
    fun getLandingData(landingIntegerId: Long): Observable<Response<LandingDataResponse>> = withApiArgs(requestProvider = {
        LandingDataRequest(landingIntegerId)(this)
    })

    fun getLandingData(landingStringId: String): Observable<Response<LandingDataResponse>> = withApiArgs(requestProvider = {
        LandingDataByStringIdRequest(landingStringId)(this)
    })

    /**
     * Callback form: here withApiArgs yields a Disposable. onSuccess receives the decoded data and
     * an optional ResponseType, and onError receives a nullable exception and a nullable message.
     */
    fun getProfile(
            bundle: Bundle = Bundle(),
            onSuccess: (EntityUserProfileData, ResponseType?) -> Unit,
            onError: (ServerApiException?, String?) -> Unit
    ): Disposable = withApiArgs(requestProvider = {
        getProfileRequest(bundle, onSuccess, onError)(this)
    })

    /**
     * Observable form; the keyword suggestion call below uses callbacks and a Disposable instead.
     */
    fun getAutocompleteMasters(bundle: Bundle): Observable<Response<EntityAutoCompleteMastersData>> = withApiArgs(
            requestProvider = { autocompleteMastersRequest(bundle)(this) }
    )

    fun getAutocompleteKeywordsSuggest(
            bundle: Bundle,
            onSuccess: (EntityKeywordsSuggestData, ResponseType?) -> Unit,
            onError: (ServerApiException?, String?) -> Unit
    ): Disposable = withApiArgs(
            requestProvider = { autocompleteKeywordsSuggestRequest(bundle, onSuccess, onError)(this) }
    )

    /**
     * Two forms for autocomplete items: this one returns an Observable, and the OmitError variant
     * below takes callbacks and returns a Disposable.
     */
    fun getAutoCompleteItems(bundle: Bundle): Observable<Response<EntityAutoCompleteItemsData>> = withApiArgs(
            requestProvider = { GetAutoCompleteItemsRequest(bundle)(this) }
    )

    fun getAutoCompleteItemsOmitError(
            bundle: Bundle,
            onSuccess: (EntityAutoCompleteItemsData, ResponseType?) -> Unit,
            onError: (ServerApiException?, String?) -> Unit
    ): Disposable = withApiArgs(
            requestProvider = { GetAutoCompleteItemsOmitErrorRequest(bundle, onSuccess, onError)(this) }
    )

    /**
     * messageId and lsbuId are Longs passed ahead of the fragment.
     */
    fun sendOpenMessagesFromEmail(
            fragment: Fragment?,
            messageId: Long,
            lsbuId: Long
    ): Observable<Response<RequestStatusResponse>> = withApiArgs(
            requestProvider = { OpenMessagesFromEmailRequest(messageId, lsbuId, fragment)(this) }
    )

    /**
     * cid is an Int captured by the lambda.
     */
    fun getProfileInfo(cid: Int): Observable<Response<GetProfileForMessagesResponse>> = withApiArgs(
            requestProvider = { getProfileInfoRequest(cid)(this) }
    )

    /**
     * Both methods pass only the boolean flag to getOmitError: true here and false for getFAQList.
     */
    fun getOwnProfile(): Observable<Response<EntityOwnProfileData>> = getOmitError<EntityOwnProfileData>(true)

    fun getFAQList(): Observable<Response<FaqItemsData>> = getOmitError<FaqItemsData>(false)

    /**
     * The bundle-based deal and message methods below choose between fragment.get and
     * getOmitError(fragment, false, bundle). That choice is the only difference between
     * getMessages and updateMessages, for example.
     */
    fun getContactPurchases(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityContactDealsData>> = fragment.get<EntityContactDealsData>(bundle)

    fun getSales(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityOwnSalesData>> = getOmitError<EntityOwnSalesData>(fragment, false, bundle)

    fun updatePurchaseMessages(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityPurchaseMessage>> = getOmitError<EntityPurchaseMessage>(fragment, false, bundle)

    fun updateMessages(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityMessageData>> = getOmitError<EntityMessageData>(fragment, false, bundle)

    fun getMessages(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityMessageData>> = fragment.get<EntityMessageData>(bundle)

    fun getPurchaseMessages(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityPurchaseMessage>> = fragment.get<EntityPurchaseMessage>(bundle)

    /**
     * Activity-scoped get with no pairs; only the type argument is passed.
     */
    fun refreshCart(activity: Activity?): Observable<Response<EntityCartItemsData>> = activity.get<EntityCartItemsData>()

    /**
     * owner is non-null here, while refreshCart accepts a null activity.
     */
    fun loadCollage(owner: Activity): Observable<Response<EntityCollagesData>> = owner.get<EntityCollagesData>()

    /**
     * Calls getOmitError on the Activity with the flag false.
     */
    fun getBannerBigSale(owner: Activity): Observable<Response<BannerBigSaleResponse>> = getOmitError<BannerBigSaleResponse>(owner, false)
}
