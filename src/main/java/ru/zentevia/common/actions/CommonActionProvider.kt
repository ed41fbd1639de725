/*
 * Resolves a numeric action id from CommonActionType to an Action that opens the matching screen.
 * Every action is created once, when the provider is built, and all of them share the one router
 * passed in. Callers pass an id to findAction and call perform on the result, handling null for
 * ids that have no entry.
 */
package ru.zentevia.common.actions

import unnamed.ActionSource

/**
 * The router is only handed to each action's constructor and is not kept as a property of the
 * provider.
 */
class CommonActionProvider(router: ActionSource) {

    /**
     * Read-only map keyed by CommonActionType ids, which are distinct, so no entry overwrites
     * another. Not every enum entry is present: OPEN_BONUS_OPERATION_HISTORY_SCREEN (38) has no
     * action here. OPEN_LOYALTY is served by OpenSafeDealsAction.
     */
    private val actions = mapOf(
        CommonActionType.OPEN_CATALOG.id to OpenCatalogAction(router),
        CommonActionType.OPEN_WORK.id to OpenWorkPageAction(router),
        CommonActionType.OPEN_DISCOUNTS.id to OpenDiscountsAction(router),
        CommonActionType.OPEN_LOYALTY.id to OpenSafeDealsAction(router),
        CommonActionType.OPEN_BIG_SALE.id to OpenBigSaleAction(router),
        CommonActionType.OPEN_SECTION.id to OpenSectionAction(router),
        CommonActionType.OPEN_SEARCH.id to OpenSearchAction(router),
        CommonActionType.OPEN_LINK.id to OpenLinkAction(router),
        CommonActionType.OPEN_LOOKS.id to OpenLooksAction(router),
        CommonActionType.OPEN_DIGITAL_GOODS.id to OpenDigitalGoodsAction(router),
        CommonActionType.OPEN_HOLIDAY_GIFTS.id to OpenHolidayGiftsAction(router),
        CommonActionType.OPEN_FAVORITES.id to OpenFavoritesActon(router),
        CommonActionType.OPEN_LANDING.id to OpenLandingAction(router),
        CommonActionType.OPEN_DEALS_PAGE.id to OpenDealsPageActionAction(router),
        CommonActionType.OPEN_GIFT_CARD.id to OpenGiftCardAction(router),
        CommonActionType.OPEN_INTERNAL_SHOP.id to OpenInternalShop(router),
        CommonActionType.OPEN_CONTEXTUAL_ADVERTISING.id to OpenContextualAdvertising(router),
        CommonActionType.OPEN_TARIFF_SCREEN.id to OpenTariffScreen(router),
        CommonActionType.OPEN_COLLECTION.id to OpenCollection(router),
        CommonActionType.OPEN_IMAGE_PREVIEW.id to OpenImagePreview(router),
        CommonActionType.OPEN_REVIEW.id to OpenReview(router),
        CommonActionType.OPEN_ONLINE_PAYMENT_CONNECT.id to OpenOnlinePaymentConnect(router),
        CommonActionType.OPEN_TARIFF_PROMO.id to OpenTariffPromotionScreen(router),
        CommonActionType.OPEN_SHOP_RULES.id to OpenShopRules(router),
        CommonActionType.OPEN_SECURE_DELIVERY.id to OpenSecureDelivery(router),
        CommonActionType.OPEN_MY_PROFILE.id to OpenMyProfile(router),
        CommonActionType.OPEN_SETTINGS.id to OpenSettings(router),
        CommonActionType.OPEN_CART.id to OpenCart(router),
        CommonActionType.OPEN_PAYMENTS_AND_DELIVERY.id to OpenPaymentsAndDelivery(router),
        CommonActionType.OPEN_MONEYBOX.id to TradeMoneyBoxTariff(router),
        CommonActionType.OPEN_REGISTRATION.id to OpenRegistration(router),
        CommonActionType.OPEN_ROUTING_PAGE.id to OpenRoutingPage(router),
        CommonActionType.OPEN_AUTHORIZATION_SCREEN.id to OpenAuthorizationScreen(router),
        CommonActionType.OPEN_BONUS_SCREEN.id to OpenBonusScreen(router),
        CommonActionType.OPEN_PROFILE_SCREEN.id to OpenProfileScreen(router),
        CommonActionType.OPEN_ANNOUNCE_SETTINGS_PAGE.id to OpenAnnounceSettingsScreen(router),
        CommonActionType.OPEN_SUPPORT_SCREEN.id to OpenSupportScreen(router),
        CommonActionType.OPEN_MODAL_EMAIL.id to OpenModalEmail(router),
        CommonActionType.OPEN_BINDING_PHONE_SCREEN.id to OpenBindingPhoneScreen(router)
    )

    /**
     * Plain map lookup: findAction(8) gives the OpenLinkAction, while findAction(4) or
     * findAction(38) gives null, even though isActionIdExist(38) is true.
     */
    fun findAction(actionId: Int) = actions[actionId]
}
