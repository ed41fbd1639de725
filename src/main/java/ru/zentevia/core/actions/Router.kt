/*
 * Declares the navigation operations that Action implementations such as OpenTariffScreen and
 * OpenWorkPageAction call, one method per screen, link or page. Some take typed ids and titles,
 * and others take raw parameter maps. Implementations decide how each request is carried out,
 * while each action only picks a method and converts its params map into that method's arguments.
 */
package ru.zentevia.core.actions

interface Router {

    fun openLink(link: String)

    fun openProfileScreen(params: Map<String, Any?>)

    fun openSection(sectionId: Long, sectionName: String, searchText: String)

    fun openAuthScreen()

    fun openRegistration()

    fun openLanding(id: Long)

    fun openReview(params: Map<String, Any?>)

    fun openDiscounts()

    fun openSearch(text: String)

    fun openImagePreview(urls: ArrayList<String>)

    fun openCatalog()

    fun openRoutingPage(pageId: Long)

    /**
     * The title is nullable here, but OpenWorkPageAction always passes a non-null string, falling
     * back to an empty one.
     */
    fun openWorkPage(
        objectId: Long,
        title: String?,
        containsAdultContent: Boolean,
        fromScreen: String,
        fromBlock: String
    )

    fun openDealsPage(data: Map<String, Any?>)

    fun openSettings()

    fun openPaymentsAndDelivery()

    fun openCollection(params: String, screenName: String)

    fun openLooks(params: Map<String, Any?>)

    fun openCart()

    fun openOnlinePaymentConnect()

    fun openModalEmail(params: Map<String, Any?>)

    fun openPushScreen()

    fun openContextualAdvertising()

    fun openBigSale(sectionId: Long, sectionName: String, campaignId: Long, title: String?)

    fun openDigitalGoods()

    fun openMoneyBox()

    fun openInternalShop()

    fun openHolidayRubricsScreen(title: String, holidayId: Int)

    fun openFavorites()

    fun openBonusScreen()
    fun openBonusOperationHistoryScreen(params: Map<String, Any?>)

    fun openBindingPhoneScreen()

    fun openAnnounceSettingsScreen()

    fun openSafeDeals(title: String)

    fun openMyProfileScreen()

    fun openSecureDeliveryScreen()

    fun openShopRulesScreen()

    fun openSupportSettingsScreen()

    fun openGiftCard()

    fun openTariffPromotionScreen()

    /**
     * OpenTariffScreen supplies optionGroup from the option_group param after ConvertUtils
     * conversion.
     */
    fun openTariffScreen(optionGroup: Int)

    fun openAuthorizationScreen()
}
