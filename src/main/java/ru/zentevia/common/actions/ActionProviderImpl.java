/*
 * Maps integer action type ids to handler objects, each of which turns an action's property map
 * into a screen change. The constructor builds every handler once, hands them all the same router,
 * and stores them in the lookup map. getAction then returns that shared instance for an id, so one
 * handler object serves every action of its type. Callers fetch a handler here and call its apply
 * method with the action's properties. Of the handlers shown, some keep the router and cast it to
 * a concrete router class, while others navigate directly through NavigationEvent.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.ActionProviderRef;
import unnamed.ActionSource;
import unnamed.ConfigApplier;

public final class ActionProviderImpl implements ActionProviderRef {

	// Handlers keyed by action type id
	public final Map<Integer, ConfigApplier> actionsByType;
	
	/**
	 * Boxes the id to an Integer and looks it up in the map. An id with no registered handler
	 * yields null, so callers must check the result before calling apply. For example,
	 * getAction(ActionType.OPEN_CART.value) returns the single OpenCart built in the constructor.
	 */
	public final ConfigApplier getAction(int actionType) {
		return actionsByType.get(actionType);
	}
	

	/**
	 * Every handler receives the same router instance and may keep it for later calls to apply.
	 */
	public ActionProviderImpl(
			ActionSource router
	) {
		super();
		// Kotlin's mapOf keeps insertion order. If two pairs share a key, the later pair replaces
		// the earlier one, so two ActionType constants with equal values would leave only the last
		// handler reachable. The pairing decides routing, not the class names:
		// OPEN_WORKSHOP_PAGE_ACTION is served by OpenBlogScreen and OPEN_MONEYBOX by
		// TradeMoneyBoxTariff. A new action type needs a new pair here, or getAction returns null
		// for it.
		this.actionsByType = MapsKt.mapOf(
				new Pair<>(ActionType.OPEN_CATALOG.value, new OpenCatalogAction(router)),
				new Pair<>(ActionType.OPEN_WORK.value, new OpenWorkPageAction(router)),
				new Pair<>(ActionType.OPEN_DISCOUNTS.value, new OpenDiscountsAction(router)),
				new Pair<>(ActionType.OPEN_LOYALTY.value, new OpenSafeDealsAction(router)),
				new Pair<>(ActionType.OPEN_BIG_SALE.value, new OpenBigSaleAction(router)),
				new Pair<>(ActionType.OPEN_SECTION.value, new OpenSectionAction(router)),
				new Pair<>(ActionType.OPEN_SEARCH.value, new OpenSearchAction(router)),
				new Pair<>(ActionType.OPEN_LINK.value, new OpenLinkAction(router)),
				new Pair<>(ActionType.OPEN_LOOKS.value, new OpenLooksAction(router)),
				new Pair<>(ActionType.OPEN_DIGITAL_GOODS.value, new OpenDigitalGoodsAction(router)),
				new Pair<>(ActionType.OPEN_HOLIDAY_GIFTS.value, new OpenHolidayGiftsAction(router)),
				new Pair<>(ActionType.OPEN_FAVORITES.value, new OpenFavoritesActon(router)),
				new Pair<>(ActionType.OPEN_LANDING.value, new OpenLandingAction(router)),
				new Pair<>(ActionType.OPEN_DEALS_PAGE.value, new OpenDealsPageActionAction(router)),
				new Pair<>(ActionType.OPEN_GIFT_CARD.value, new OpenGiftCardAction(router)),
				new Pair<>(ActionType.OPEN_INTERNAL_SHOP.value, new OpenInternalShop(router)),
				new Pair<>(ActionType.OPEN_CONTEXTUAL_ADVERTISING.value, new OpenContextualAdvertising(router)),
				new Pair<>(ActionType.OPEN_TARIFF_SCREEN.value, new OpenTariffScreen(router)),
				new Pair<>(ActionType.OPEN_COLLECTION.value, new OpenCollection(router)),
				new Pair<>(ActionType.OPEN_IMAGE_PREVIEW.value, new OpenImagePreview(router)),
				new Pair<>(ActionType.OPEN_REVIEW.value, new OpenReview(router)),
				new Pair<>(ActionType.OPEN_ONLINE_PAYMENT_CONNECT.value, new OpenOnlinePaymentConnect(router)),
				new Pair<>(ActionType.OPEN_TARIFF_PROMO.value, new OpenTariffPromotionScreen(router)),
				new Pair<>(ActionType.OPEN_SHOP_RULES.value, new OpenShopRules(router)),
				new Pair<>(ActionType.OPEN_SECURE_DELIVERY.value, new OpenSecureDelivery(router)),
				new Pair<>(ActionType.OPEN_MY_PROFILE.value, new OpenMyProfile(router)),
				new Pair<>(ActionType.OPEN_SETTINGS.value, new OpenSettings(router)),
				new Pair<>(ActionType.OPEN_CART.value, new OpenCart(router)),
				new Pair<>(ActionType.OPEN_PAYMENTS_AND_DELIVERY.value, new OpenPaymentsAndDelivery(router)),
				new Pair<>(ActionType.OPEN_MONEYBOX.value, new TradeMoneyBoxTariff(router)),
				new Pair<>(ActionType.OPEN_REGISTRATION.value, new OpenRegistration(router)),
				new Pair<>(ActionType.OPEN_ROUTING_PAGE.value, new OpenRoutingPage(router)),
				new Pair<>(ActionType.OPEN_AUTHORIZATION_SCREEN.value, new OpenAuthorizationScreen(router)),
				new Pair<>(ActionType.OPEN_BONUS_SCREEN.value, new OpenBonusScreen(router)),
				new Pair<>(ActionType.OPEN_PROFILE_SCREEN.value, new OpenProfileScreen(router)),
				new Pair<>(ActionType.OPEN_ANNOUNCE_SETTINGS_PAGE.value, new OpenAnnounceSettingsScreen(router)),
				new Pair<>(ActionType.OPEN_SUPPORT_SCREEN.value, new OpenSupportScreen(router)),
				new Pair<>(ActionType.OPEN_MODAL_EMAIL.value, new OpenModalEmail(router)),
				new Pair<>(ActionType.OPEN_BINDING_PHONE_SCREEN.value, new OpenBindingPhoneScreen(router)),
				new Pair<>(ActionType.OPEN_ONBOARDING.value, new OpenOnboarding(router)),
				new Pair<>(ActionType.OPEN_MAIN_PAGE.value, new OpenMainScreen(router)),
				new Pair<>(ActionType.SEARCH_MASTERS_ACTION.value, new OpenSearchMasterScreen(router)),
				new Pair<>(ActionType.OPEN_SHOP_PAGE_ACTION.value, new OpenShopScreen(router)),
				new Pair<>(ActionType.OPEN_TOPIC_PAGE_ACTION.value, new OpenTopicScreen(router)),
				new Pair<>(ActionType.OPEN_FEEDBACK_PAGE_ACTION.value, new OpenFeedbackScreen(router)),
				new Pair<>(ActionType.OPEN_WORKSHOP_PAGE_ACTION.value, new OpenBlogScreen(router)),
				new Pair<>(ActionType.OPEN_PHOTO_ACTION.value, new OpenPhotoScreen(router)),
				new Pair<>(ActionType.OPEN_HELP_SYS.value, new OpenHelpSystem(router)),
				new Pair<>(ActionType.OPEN_POLICY.value, new OpenPolicy(router)),
				new Pair<>(ActionType.OPEN_REGISTRATION_SHOP.value, new OpenRegistrationShop(router)),
				new Pair<>(ActionType.OPEN_CREATE_SHOP.value, new OpenCreateShop(router))
			);
	}


}
