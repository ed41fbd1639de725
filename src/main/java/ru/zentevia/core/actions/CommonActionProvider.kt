/*
 * Resolves numeric action ids to Action objects and toggles a work's favorite state for the
 * current user. At construction each registered id is bound to an action that shares the
 * provider's router, so findAction is a plain map lookup. favoriteAction first requires a stored
 * user id. It then calls the add or remove use case and reports the outcome through the success or
 * error callback. The two use cases are obtained lazily from Koin.
 */
package ru.zentevia.core.actions

import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.presentation.fragment.newmain.ActionProvider

/**
 * Takes the router that every mapped action and the logged-out branch of favoriteAction navigate
 * with.
 */
class CommonActionProvider(private val router: Router) : ActionProvider {

    /**
     * Koin's inject is lazy, so this use case is resolved on its first use in favoriteAction, not
     * at construction.
     */
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase by inject(AddWorkToFavoriteUseCase::class.java)
    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by inject(RemoveWorkFromFavoriteUseCase::class.java)

    /**
     * Built once per provider, and all actions receive the same router; with mapOf, if two ids
     * were equal the later pair would win.
     */
    private val actions: Map<Int, Action> = mapOf(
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
        CommonActionType.OPEN_BONUS_OPERATION_HISTORY_SCREEN.id to OpenBonusOperationHistoryScreen(router),
        CommonActionType.OPEN_BONUS_SCREEN.id to OpenBonusScreen(router),
        CommonActionType.OPEN_PROFILE_SCREEN.id to OpenProfileScreen(router),
        CommonActionType.OPEN_ANNOUNCE_SETTINGS_PAGE.id to OpenAnnounceSettingsScreen(router),
        CommonActionType.OPEN_SUPPORT_SCREEN.id to OpenSupportScreen(router),
        CommonActionType.OPEN_MODAL_EMAIL.id to OpenModalEmail(router),
        CommonActionType.OPEN_BINDING_PHONE_SCREEN.id to OpenBindingPhoneScreen(router),
    )

    /**
     * Suspends while the use case runs; inFavorites picks the direction, with false removing the
     * work and true adding it.
     */
    override suspend fun favoriteAction(
        objectId: Long,
        inFavorites: Boolean,
        success: () -> Unit,
        error: () -> Unit
    ) {
        // Without a stored user id, neither use case runs.
        if (UserPersisted.hasUserId()) {
            if (!inFavorites) {
                val result = removeWorkFromFavoriteUseCase.invoke(objectId)
                // Success is judged only by the Result carrying no exception; its value is not
                // read.
                if (result.exceptionOrNull() == null) {
                    success()
                } else {
                    error()
                }
            } else {
                val result = addWorkToFavoriteUseCase.invoke(objectId)
                if (result.exceptionOrNull() == null) {
                    // Runs before success, and only after a successful add, never after a removal.
                    CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                    success()
                } else {
                    error()
                }
            }
        } else {
            // Logged-out users are sent to authentication, and the caller still gets error because
            // the toggle did not happen.
            router.openAuthScreen()
            error()
        }

    }


    /**
     * Returns null for any id with no entry in actions, so callers must handle that case.
     */
    override fun findAction(actionId: Int): Action? {
        return actions[actionId]
    }
}
