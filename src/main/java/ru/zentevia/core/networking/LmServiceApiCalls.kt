/*
 * Builds the app's server requests, one method per call, as Observables of Response or, for the
 * callback variants, as subscriptions already started through consume. Each method fills a Bundle
 * with its own arguments. Mobile-API calls turn that bundle into a query string with query and
 * pair it with a path from newUrl, while older-API calls hand the bundle straight to observe. The
 * cart calls append per-work fields from workFields after the query. The class keeps no fields, so
 * calls share nothing beyond what ServerApiBundle.createRequestBundle supplies each time.
 */
package ru.zentevia.core.networking

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.LandingDataResponse
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCityData
import ru.zentevia.core.networking.entities.autocomplete.works.EntityAutoCompleteItemsData
import ru.zentevia.core.networking.entities.bonusesOperationHistory.BonusesOperationHistoryData
import ru.zentevia.core.networking.entities.bonusesOperationHistory.BonusesOperationHistoryResponseData
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.networking.entities.cart.firststep.BlitzCartData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.core.networking.entities.collage.EntityCollagesData
import ru.zentevia.core.networking.entities.currency.EntityCurrenciesData
import ru.zentevia.core.networking.entities.currency.update.EntityUpdateCurrencyData
import ru.zentevia.core.networking.entities.feed.settings.EntityFeedSettingsData
import ru.zentevia.core.networking.entities.keywords.EntityKeywordsSuggestData
import ru.zentevia.core.networking.entities.logout.EntityLogoutData
import ru.zentevia.core.networking.entities.messages.remove.EntityRemoveMassageData
import ru.zentevia.core.networking.entities.messages.update.EntityUpdateMessageData
import ru.zentevia.core.networking.entities.settings.EntityCountriesData
import ru.zentevia.core.networking.entities.settings.EntityUpdateShippingCountyData
import ru.zentevia.core.networking.entities.support.EntitySupportTopicData
import ru.zentevia.core.networking.entities.support.abuse.EntitySendAbuseData
import ru.zentevia.core.networking.entities.works.GetSectionFilterGroupsResponse
import ru.zentevia.core.rateApp.newModal.MarketReviewDialogData
import ru.zentevia.core.utils.bundle.ServerApiBundle
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.core.utils.ext.observeOmitError
import ru.zentevia.data.popup.contracts.PopupDataResponse
import ru.zentevia.data.requestreview.contracts.RequestStatusResponse
import ru.zentevia.presentation.fragment.collage.model.CatalogueRubricsListResponse
import ru.zentevia.presentation.fragment.moderatorcomplain.ComplainToModeratorData
import ru.zentevia.presentation.fragment.moderatorcomplain.ModeratorComplainReasonsData
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.PaymentVariant
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.PaymentVariantsResponse
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.SavePaymentByAgreementResponse
import ru.zentevia.core.networking.entities.autocomplete.masters.EntityAutoCompleteMastersData
import ru.zentevia.utils.NetworkUtils

import server.ResponseType
import server.ServerApiException
import server.StringUtils

/**
 * The server calls of LmServiceApi (which extends this class). Each one is cold: nothing is sent
 * before subscription. Calls to the mobile API (NetworkUtils.getNewBaseUrl) name their path here;
 * calls to the older API take the path from the @ServerApiEntity of their answer class.
 */
open class LmServiceApiCalls {

    /**
     * The empty object body makes an anonymous subclass, so the answer's type argument stays
     * recorded in its generic superclass; every call here builds a new listener this way. This one
     * goes through the older API with the device token as its only own argument.
     */
    fun logout(deviceToken: String): Observable<Response<EntityLogoutData>> =
        object : OnServerApiResponseListener<EntityLogoutData>() {}
            .observeOmitError(false, Bundle().apply { putString("device_token", deviceToken) })

    /**
     * Looks a landing up by number under landing_integer_id; the String overload below reaches the
     * same path with landing_string_id instead, so each request carries only one of the two keys.
     */
    fun getLandingData(landingIntegerId: Long): Observable<Response<LandingDataResponse>> =
        object : OnServerApiResponseListener<LandingDataResponse>() {}.observeOmitError(
            newUrl("settings/getLanding"),
            query(Bundle().apply { putLong("landing_integer_id", landingIntegerId) }),
            0L
        )

    fun getLandingData(landingStringId: String): Observable<Response<LandingDataResponse>> =
        object : OnServerApiResponseListener<LandingDataResponse>() {}.observeOmitError(
            newUrl("settings/getLanding"),
            query(Bundle().apply { putString("landing_string_id", landingStringId) }),
            0L
        )

    /**
     * The Fragment is handed to the listener's constructor, as in the other calls that take one.
     */
    fun getFirstStepBlitz(caller: Fragment, workId: Long): Observable<Response<BlitzCartData>> =
        object : OnServerApiResponseListener<BlitzCartData>(caller) {}.observe(
            newUrl("cart/getBlitz"),
            query(Bundle().apply {
                // The count starts at 1; recalculation through getBlitzCalculate later sends the
                // count held in the cart item instead.
                putInt("item_cnt", 1)
                putLong("object_id", workId)
            }),
            0L
        )

    /**
     * Recalculates the one work of a buy-now cart; its count comes from the cart item.
     */
    fun getBlitzCalculate(
        fragment: Fragment?,
        cartItem: EntityCartItem,
        paymentId: Int,
        deliveryId: Int,
        isGift: Boolean,
        lastChangedFieldId: String
    ): Observable<Response<EntityCalculateCartData>> {
        // Precondition: the cart item holds at least one work. Only the first one is read, and an
        // empty cartItemExtras throws IndexOutOfBoundsException here, before any request exists.
        val work = cartItem.cartItemExtras[0]
        val args = Bundle().apply {
            putInt("delivery_method_id", deliveryId)
            putInt("pay_method_id", paymentId)
            putString("city_id", cartItem.entityDefaultLocation.cityId)
            // num is widened to Long because the count goes through putLong, whereas
            // getFirstStepBlitz puts an Int.
            putLong("item_cnt", work.num.toLong())
            putLong("object_id", work.objectId)
            putString("last_changed_field", lastChangedFieldId)
            putBoolean("is_gift", isGift)
        }
        return object : OnServerApiResponseListener<EntityCalculateCartData>(fragment) {}
            .observe(newUrl("cart/getBlitzCalculate/"), query(args), 0L)
    }

    /**
     * Sends every work of the master's block as items[objectId]=num and the ones whose count the
     * buyer changed as changed_items[objectId]=num.
     */
    fun getCartCalculate(
        fragment: Fragment?,
        cartItem: EntityCartItem,
        quantityChangedItems: List<EntityCartWork>,
        paymentId: Int,
        deliveryId: Int,
        isGift: Boolean,
        lastChangedFieldId: String,
        selectedBonuses: Int
    ): Observable<Response<EntityCalculateCartData>> {
        // The calculation is per master block: master_id and the block's city identify it, while
        // the bonuses and the last changed field pass through as given.
        val args = Bundle().apply {
            putLong("master_id", cartItem.masterID)
            putString("city_id", cartItem.entityDefaultLocation.cityId)
            putInt("delivery_method_id", deliveryId)
            putInt("pay_method_id", paymentId)
            putString("last_changed_field", lastChangedFieldId)
            putBoolean("is_gift", isGift)
            putInt("selected_bonuses", selectedBonuses)
        }
        // Each work field begins with &, so it is appended right after the query string, and an
        // empty list adds nothing. Example: works 12 (num 2) and 15 (num 3), with 15 changed,
        // append &items[12]=2&items[15]=3&changed_items[15]=3.
        return object : OnServerApiResponseListener<EntityCalculateCartData>(fragment) {}.observe(
            newUrl("cart/getCartCalculate/"),
            query(args) + workFields("items", cartItem.cartItemExtras) +
                workFields("changed_items", quantityChangedItems),
            0L
        )
    }

    /**
     * An empty Bundle, so only the common request arguments are sent.
     */
    fun getCartItems(caller: Fragment?): Observable<Response<EntityCalculateCartData>> =
        object : OnServerApiResponseListener<EntityCalculateCartData>(caller) {}
            .observe(newUrl("cart/getCart/"), query(Bundle()), 0L)

    /**
     * item_ids goes exactly as the caller formatted it; nothing here splits or checks it.
     */
    fun deleteFromCart(caller: Fragment?, items: String): Observable<Response<EntityCalculateCartData>> =
        object : OnServerApiResponseListener<EntityCalculateCartData>(caller) {}.observe(
            newUrl("cart/deleteItems/"),
            query(Bundle().apply { putString("item_ids", items) }),
            0L
        )

    /**
     * The bundle's "items" (a list of EntityCartWork) go as items[objectId]=num; its other
     * entries are sent as they are.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCartAddressData(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityCartAddressesData>> {
        // A missing "items" entry, or one that is not a List, yields an empty list and so no item
        // fields. The cast does not check element types, so a foreign element fails with
        // ClassCastException only when workFields reads it.
        val items = bundle.getSerializable("items") as? List<EntityCartWork> ?: emptyList()
        // Copies the bundle so the caller's own keeps its items, and drops the list so that it is
        // sent only as item fields, not through query.
        val args = Bundle(bundle).apply { remove("items") }
        return object : OnServerApiResponseListener<EntityCartAddressesData>(fragment) {}.observe(
            newUrl("cart/getCartAddressData"),
            query(args) + workFields("items", items),
            0L
        )
    }

    /**
     * Sends the same request, to the same path, as getCartAddressData.
     */
    fun getSecondStepBlitz(fragment: Fragment?, bundle: Bundle): Observable<Response<EntityCartAddressesData>> =
        getCartAddressData(fragment, bundle)

    fun findCityById(
        fragment: Fragment?,
        cityId: String,
        someData: Bundle? = null
    ): Observable<Response<EntityAutoCompleteCityData>> {
        // someData is merged after city, so a "city" key in it replaces cityId; a null adds
        // nothing.
        val args = Bundle().apply {
            putString("city", cityId)
            someData?.let { putAll(it) }
        }
        return object : OnServerApiResponseListener<EntityAutoCompleteCityData>(fragment) {}
            .observe(newUrl("Autocompleter/autoCompleteCity"), query(args), 0L)
    }

    /**
     * Older-API call: the caller's bundle is sent as it is.
     */
    fun updateShipCountry(bundle: Bundle): Observable<Response<EntityUpdateShippingCountyData>> =
        object : OnServerApiResponseListener<EntityUpdateShippingCountyData>() {}.observe(bundle)

    /**
     * Older API with errors omitted; the leading false flag is the same one logout passes.
     */
    fun updateCurrency(fragment: Fragment?, currencyId: Int): Observable<Response<EntityUpdateCurrencyData>> =
        object : OnServerApiResponseListener<EntityUpdateCurrencyData>(fragment) {}
            .observeOmitError(false, Bundle().apply { putInt("currency_id", currencyId) })

    /**
     * A getter, not a stored value: every read builds a new request Observable with only the
     * common arguments, and so do the two properties below.
     */
    val feedSettings: Observable<Response<EntityFeedSettingsData>>
        get() = object : OnServerApiResponseListener<EntityFeedSettingsData>() {}.observe(Bundle())

    val currenciesList: Observable<Response<EntityCurrenciesData>>
        get() = object : OnServerApiResponseListener<EntityCurrenciesData>() {}.observe(Bundle())

    val deliveryContries: Observable<Response<EntityCountriesData>>
        get() = object : OnServerApiResponseListener<EntityCountriesData>() {}.observe(Bundle())

    /**
     * Only the checked variants are sent, as a JSON array under paymentMethods.
     */
    fun setPreferredPaymentMethods(paymentMethods: List<PaymentVariant>): Observable<Response<SavePaymentByAgreementResponse>> {
        // Unchecked variants are dropped before serializing; with none checked, GSON writes [] and
        // that empty array is still sent.
        val json = OnServerApiResponseListener.GSON.toJson(paymentMethods.filter { it.isChecked })
        return object : OnServerApiResponseListener<SavePaymentByAgreementResponse>() {}.observe(
            newUrl("settings/setPreferredPaymentMethods"),
            query(Bundle().apply { putString("paymentMethods", json) }),
            0L
        )
    }

    /**
     * No own arguments; only the common request bundle goes out.
     */
    fun getPreferredPaymentMethods(): Observable<Response<PaymentVariantsResponse>> =
        object : OnServerApiResponseListener<PaymentVariantsResponse>() {}
            .observe(newUrl("settings/getPreferredPaymentMethods"), query(Bundle()), 0L)

    fun sendToModerator(
        theme: String,
        text: String,
        complainType: Int,
        workId: Long,
        userId: Long
    ): Observable<Response<ComplainToModeratorData>> {
        // workId names the complained-about work as object_id and userId the user as
        // about_user_id; theme and text go as written.
        val args = Bundle().apply {
            putLong("object_id", workId)
            putLong("about_user_id", userId)
            putString("text", text)
            putInt("claim_type", complainType)
            putString("theme", theme)
        }
        return object : OnServerApiResponseListener<ComplainToModeratorData>() {}
            .observe(newUrl("moderation/addMessageToAdmin/"), query(args), 0L)
    }

    /**
     * No own arguments; only the common request bundle goes out.
     */
    fun loadModeratorComplainReasons(): Observable<Response<ModeratorComplainReasonsData>> =
        object : OnServerApiResponseListener<ModeratorComplainReasonsData>() {}
            .observe(newUrl("moderation/getClaims/"), query(Bundle()), 0L)

    /**
     * Answers may come from the cache for a day.
     */
    fun getSectionFiltersGroups(sectionId: Long, isCollage: Boolean = false): Observable<Response<GetSectionFilterGroupsResponse>> =
        object : OnServerApiResponseListener<GetSectionFilterGroupsResponse>() {}.observe(
            newUrl(if (isCollage) "item/getCatalogFiltersGroups" else "item/getSectionFiltersGroups"),
            query(Bundle().apply { putLong("section_id", sectionId) }),
            86400000L
        )

    fun getDirectCampaignPaymentData(
        fragment: Fragment?,
        campaignId: Int,
        packId: Int,
        paymentMethodId: Int,
        setAutoPayment: Int,
        saveCard: Int
    ): Observable<Response<EntityPayLinkData>> {
        // packId travels as service_id and paymentMethodId as payment_variant_id; setAutoPayment
        // and saveCard pass through unchanged as Ints.
        val args = Bundle().apply {
            putInt("campaign_id", campaignId)
            putInt("service_id", packId)
            putInt("payment_variant_id", paymentMethodId)
            putString("direct", "paymentMethodId")
            putInt("set_autopayment", setAutoPayment)
            putInt("save_card", saveCard)
        }
        return object : OnServerApiResponseListener<EntityPayLinkData>(fragment) {}
            .observe(newUrl("payment/getPaymentInfo"), query(args), 0L)
    }

    /**
     * The home page sections; answers may come from the cache for three days.
     */
    fun getCollageOnMain(): Observable<Response<EntityCollagesData>> =
        object : OnServerApiResponseListener<EntityCollagesData>() {}
            .observe(newUrl("item/getCollageSections"), query(Bundle()), 3L * 24 * 60 * 60 * 1000, true)

    /**
     * With neither a path nor an id this asks for the root rubrics, else for the sub-rubrics of
     * path/id; a type asks for that category instead. isFake marks a rubric group the server
     * makes up (fake_group).
     */
    fun getCatalogueRubricsList(
        parentRubricData: String,
        id: Long = 0,
        type: String = "",
        isFake: Boolean = false,
        onSuccess: (CatalogueRubricsListResponse, ResponseType?) -> Unit,
        onError: () -> Unit
    ): Disposable {
        val args = Bundle()
        var rubricPath = parentRubricData
        // An id of 0 or less adds nothing; otherwise it is joined with / unless the parent path is
        // blank. Example: "a/b" and 7 give "a/b/7", while "" and 7 give "7".
        if (id > 0) rubricPath += (if (parentRubricData.isBlank()) "" else "/") + id
        // A non-blank path asks for sub-rubrics under section_path; a blank one sends no section
        // argument and asks for the root rubrics.
        var link = if (rubricPath.isNotBlank()) {
            args.putString("section_path", rubricPath)
            "catalog/getSubRubrics"
        } else {
            "catalog/getRubrics"
        }
        // A type overrides the chosen link, but a section_path set above stays in the request
        // alongside category.
        if (type.isNotBlank()) {
            args.putString("category", type)
            link = "catalog/getCategory"
        }
        // fake_group is sent as 1 only when isFake is true and left out otherwise.
        if (isFake) args.putInt("fake_group", 1)
        // consume subscribes here, so the request starts now; the returned Disposable is the
        // caller's to dispose.
        return object : OnServerApiResponseListener<CatalogueRubricsListResponse>() {}
            .observe(newUrl(link), query(args), 0L)
            .consume(onSuccess, onError)
    }

    /**
     * The caller's Int is sent under payment_content to the bank card path of the mobile API.
     */
    fun disconnectBankCard(fragment: Fragment?, paymentContent: Int): Observable<Response<EntityPayLinkData>> =
        object : OnServerApiResponseListener<EntityPayLinkData>(fragment) {}.observe(
            newUrl("paymentBankCardMobile/disconnectBankCard"),
            query(Bundle().apply { putInt("payment_content", paymentContent) }),
            0L
        )

    /**
     * The purchase id goes under the key puid; callers read the yes/no answer from
     * BooleanResponse.
     */
    fun confirmReceipt(purchaseId: String): Observable<Response<BooleanResponse>> =
        object : OnServerApiResponseListener<BooleanResponse>() {}.observe(
            newUrl("purchase/confirmReceipt"),
            query(Bundle().apply { putString("puid", purchaseId) }),
            0L
        )

    /**
     * Search suggestions for the text in bundle; no error dialog is shown.
     */
    fun getAutoCompleteItemsOmitError(
        bundle: Bundle,
        onSuccess: (EntityAutoCompleteItemsData, ResponseType?) -> Unit,
        onError: (ServerApiException?, String?) -> Unit
    ): Disposable =
        object : OnServerApiResponseListener<EntityAutoCompleteItemsData>() {}
            .observeOmitError(newUrl("autocompleter/getVars"), query(bundle), 0L)
            .consume(onSuccess, onError)

    /**
     * Master suggestions for the search screen; the bundle carries "text" and "type" (1).
     */
    fun getAutocompleteMasters(bundle: Bundle): Observable<Response<EntityAutoCompleteMastersData>> =
        object : OnServerApiResponseListener<EntityAutoCompleteMastersData>() {}
            .observe(newUrl("autocompleter/getVars"), query(bundle), 0L)

    /**
     * Keyword or tag suggestions for the work editor; the bundle carries "text" and "type".
     */
    fun getAutocompleteKeywordsSuggest(
        bundle: Bundle,
        onSuccess: (EntityKeywordsSuggestData, ResponseType?) -> Unit,
        onError: (ServerApiException?, String?) -> Unit
    ): Disposable =
        object : OnServerApiResponseListener<EntityKeywordsSuggestData>() {}.observe(bundle).consume(onSuccess, onError)

    /**
     * Older-API call with no own arguments, like sendSupportTicket below, which sends the caller's
     * bundle.
     */
    fun getSupportRubrics(): Observable<Response<EntitySupportTopicData>> =
        object : OnServerApiResponseListener<EntitySupportTopicData>() {}.observe(Bundle())

    /**
     * The bundle holds the message's fields as the support form fills them.
     */
    fun sendSupportTicket(bundle: Bundle): Observable<Response<EntitySendAbuseData>> =
        object : OnServerApiResponseListener<EntitySendAbuseData>() {}.observe(bundle)

    /**
     * callPlace goes as called_from; like the two modal-data calls below, this call uses
     * observeOmitError.
     */
    internal fun getPopupData(callPlace: String): Observable<Response<PopupDataResponse>> =
        object : OnServerApiResponseListener<PopupDataResponse>() {}.observeOmitError(
            newUrl("popup/getPopUpData"),
            query(Bundle().apply { putString("called_from", callPlace) }),
            0L
        )

    /**
     * No own arguments; like its setter below, it goes through observeOmitError.
     */
    fun getMarketReviewModalData(): Observable<Response<MarketReviewDialogData>> =
        object : OnServerApiResponseListener<MarketReviewDialogData>() {}
            .observeOmitError(newUrl("RequestReview/getMarketReviewModalData"), query(Bundle()), 0L)

    /**
     * dateNextOpenModal is sent exactly as the caller formatted it, with state under modal_state.
     */
    fun setMarketReviewModalData(dateNextOpenModal: String, state: Int): Observable<Response<RequestStatusResponse>> {
        val args = Bundle().apply {
            putString("next_date_open_modal", dateNextOpenModal)
            putInt("modal_state", state)
        }
        return object : OnServerApiResponseListener<RequestStatusResponse>() {}
            .observeOmitError(newUrl("RequestReview/setMarketReviewModalData"), query(args), 0L)
    }

    /**
     * The tabs of the bonus operation history. No file names this call's path: it is named here
     * after the method, with the screen's two arguments.
     */
    fun getOperationHistoryTabsData(
        tabType: String,
        selectedTab: String,
        success: (List<BonusesOperationHistoryData>) -> Unit,
        error: () -> Unit
    ): Disposable {
        // Both tab values go as the caller passed them, under tab_type and selected_tab.
        val args = Bundle().apply {
            putString("tab_type", tabType)
            putString("selected_tab", selectedTab)
        }
        // consume subscribes at once; on success only the answer's data list reaches the callback,
        // the ResponseType is dropped, and error gets no details.
        return object : OnServerApiResponseListener<BonusesOperationHistoryResponseData>() {}
            .observe(newUrl("LoyaltyProgram/getOperationHistoryTabs"), query(args), 0L)
            .consume({ data, _ -> success(data.data) }, error)
    }

    /**
     * Older-API call: the message id is its only own argument.
     */
    fun deleteMessages(fragment: Fragment?, messageId: Long): Observable<Response<EntityRemoveMassageData>> =
        object : OnServerApiResponseListener<EntityRemoveMassageData>(fragment) {}
            .observe(Bundle().apply { putLong("message_id", messageId) })

    /**
     * Sets one property of a message (e.g. "unread" or "spam") to value.
     */
    fun updateMessage(fragment: Fragment?, messageId: Long, property: String, value: Int): Observable<Response<EntityUpdateMessageData>> =
        object : OnServerApiResponseListener<EntityUpdateMessageData>(fragment) {}.observe(Bundle().apply {
            putLong("message_id", messageId)
            putString("property", property)
            putInt("value", value)
        })

    /**
     * Plain concatenation with no separator added: paths are used exactly as written, so some end
     * with / (cart/getCart/) and others do not (cart/getCartAddressData).
     */
    internal fun newUrl(path: String): String = NetworkUtils.getNewBaseUrl() + path

    /**
     * The common request arguments (session, device, version, hash...) with the call's own ones
     * over them, as a query string.
     */
    internal fun query(args: Bundle): String =
        StringUtils.buildQueryString(ServerApiBundle.createRequestBundle().apply { putAll(args) })

    /**
     * &name[objectId]=num for each work, to append to a query.
     */
    private fun workFields(name: String, works: List<EntityCartWork>): String =
        works.joinToString("") { "&$name[${it.objectId}]=${it.num}" }
}
