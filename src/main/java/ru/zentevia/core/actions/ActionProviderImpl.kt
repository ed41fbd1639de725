/*
 * Maps integer action ids to Action objects backed by the router, and adds or removes favorites
 * for the current user. Every action in the table is built once at construction with the same
 * router, so each lookup returns that shared instance. The favorite path first checks for a
 * persisted user id and sends users without one to the auth screen. Otherwise it calls one of two
 * use cases injected through Koin and reports the outcome through the caller's success or error
 * callback.
 */
package ru.zentevia.core.actions

import org.koin.java.KoinJavaComponent
import ru.zentevia.core.actions.CommonActionType.*
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.favorite.RemoveWorkFromFavoriteUseCase

class ActionProviderImpl(
    private val router: Router
) : ActionProvider {

    /**
     * Resolved lazily from the global Koin container on first access, so Koin must be started
     * before favoriteAction reaches this use case.
     */
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase by KoinJavaComponent.inject(
        AddWorkToFavoriteUseCase::class.java
    )

    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by KoinJavaComponent.inject(
        RemoveWorkFromFavoriteUseCase::class.java
    )

    /**
     * Keys are the ids of CommonActionType entries; if two entries shared an id, mapOf would keep
     * only the later action for it.
     */
    private val actions: Map<Int, Action> = mapOf(
        OPEN_CATALOG.id to OpenCatalogAction(router),
        OPEN_WORK.id to OpenWorkPageAction(router),
        OPEN_DISCOUNTS.id to OpenDiscountsAction(router),
        OPEN_LOYALTY.id to OpenSafeDealsAction(router),
        OPEN_BIG_SALE.id to OpenBigSaleAction(router),
        OPEN_SECTION.id to OpenSectionAction(router),
        OPEN_SEARCH.id to OpenSearchAction(router),
        OPEN_LINK.id to OpenLinkAction(router),
        OPEN_LOOKS.id to OpenLooksAction(router),
        OPEN_DIGITAL_GOODS.id to OpenDigitalGoodsAction(router),
        OPEN_HOLIDAY_GIFTS.id to OpenHolidayGiftsAction(router),
        OPEN_FAVORITES.id to OpenFavoritesActon(router),
        OPEN_LANDING.id to OpenLandingAction(router),
        OPEN_DEALS_PAGE.id to OpenDealsPageActionAction(router),
        OPEN_GIFT_CARD.id to OpenGiftCardAction(router),
        OPEN_INTERNAL_SHOP.id to OpenInternalShop(router),
        OPEN_CONTEXTUAL_ADVERTISING.id to OpenContextualAdvertising(router),
        OPEN_TARIFF_SCREEN.id to OpenTariffScreen(router),
        OPEN_COLLECTION.id to OpenCollection(router),
        OPEN_IMAGE_PREVIEW.id to OpenImagePreview(router),
        OPEN_REVIEW.id to OpenReview(router),
        OPEN_ONLINE_PAYMENT_CONNECT.id to OpenOnlinePaymentConnect(router),
        OPEN_TARIFF_PROMO.id to OpenTariffPromotionScreen(router),
        OPEN_SHOP_RULES.id to OpenShopRules(router),
        OPEN_SECURE_DELIVERY.id to OpenSecureDelivery(router),
        OPEN_MY_PROFILE.id to OpenMyProfile(router),
        OPEN_SETTINGS.id to OpenSettings(router),
        OPEN_CART.id to OpenCart(router),
        OPEN_PAYMENTS_AND_DELIVERY.id to OpenPaymentsAndDelivery(router),
        OPEN_MONEYBOX.id to TradeMoneyBoxTariff(router),
        OPEN_REGISTRATION.id to OpenRegistration(router),
        OPEN_ROUTING_PAGE.id to OpenRoutingPage(router),
        OPEN_AUTHORIZATION_SCREEN.id to OpenAuthorizationScreen(router),
        OPEN_BONUS_SCREEN.id to OpenBonusScreen(router),
        OPEN_PROFILE_SCREEN.id to OpenProfileScreen(router),
        OPEN_ANNOUNCE_SETTINGS_PAGE.id to OpenAnnounceSettingsScreen(router),
        OPEN_SUPPORT_SCREEN.id to OpenSupportScreen(router),
        OPEN_MODAL_EMAIL.id to OpenModalEmail(router),
        OPEN_BINDING_PHONE_SCREEN.id to OpenBindingPhoneScreen(router),
    )

    /**
     * Returns null for any id with no entry, so callers must handle unknown action ids themselves.
     */
    override fun findAction(actionId: Int): Action? = actions[actionId]

    override suspend fun favoriteAction(
        objectId: Long,
        inFavorites: Boolean,
        success: () -> Unit,
        error: () -> Unit
    ) {
        // Without a stored user id, neither use case runs: the auth screen is opened and then
        // error is called.
        if (!UserPersisted.hasUserId()) {
            router.openAuthScreen()
            error()
        } else {
            // inFavorites is treated as the wanted state, so false removes the work and true adds
            // it; for example, inFavorites = true with objectId 42 adds 42.
            if (!inFavorites) {
                // The use case's result decides whether success or error is called.
                removeWorkFromFavoriteUseCase.invoke(objectId)
                    .onSuccess {
                        success()
                    }
                    .onFailure {
                        error()
                    }
            } else {
                addWorkToFavoriteUseCase.invoke(objectId)
                    .onSuccess {
                        // Only the add path checks whether to show the notification dialog, and it
                        // does so before calling success.
                        CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                        success()
                    }
                    .onFailure {
                        error()
                    }
            }
        }
    }
}
