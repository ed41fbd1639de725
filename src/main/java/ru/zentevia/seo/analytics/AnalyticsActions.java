/*
 * Static helpers that turn UI events into analytics events by resolving string resources into
 * category and action strings, then passing them to AppAnalytics. Most methods choose a category
 * and action resource pair and go through sendEvent(Context, int, int), which sends nothing when
 * the context is null. Methods that call getString themselves, or call AppAnalytics directly, need
 * a non-null context. A few pick the action from a runtime value: the share target's package, the
 * rating banner's show count, an enabled flag, or a banner type.
 */
package ru.zentevia.seo.analytics;

import android.content.Context;

import androidx.annotation.StringRes;

import ru.zentevia.R;
import ru.zentevia.model.collage.CollageBannerData;
import ru.zentevia.core.persisted.RatingPersisted;

public class AnalyticsActions {

    /**
     * A package listed in AppsForShare is logged under that app's display name string. Any other
     * package, for example "org.sample.app", is inserted into the share_app_other format string
     * instead. The context must be non-null here, since getString is called before any check.
     */
    public static void sendShare(Context context, String appName) {
        sendEvent(
                context.getString(R.string.share_category_text),
                AppsForShare.isContainsApplication(appName) ? context.getString(AppsForShare.getPackageString(appName)) :
                        String.format(context.getString(R.string.share_app_other), appName));
    }

    /**
     * Calls AppAnalytics directly, so unlike the resource-id sendEvent there is no null-context
     * guard.
     */
    public static void sendJournalBannerDownloadClicked(Context context) {
        AppAnalytics.sendEvent(context.getString(R.string.journal_banner_analytic_name),
                context.getString(R.string.journal_banner_action_download_analytic_name));
    }

    public static void sendJournalBannerCloseClicked(Context context) {
        AppAnalytics.sendEvent(context.getString(R.string.journal_banner_analytic_name),
                context.getString(R.string.journal_banner_action_close_analytic_name));
    }

    public static void sendRatingBannerClosed(Context context) {

        AppAnalytics.sendEvent(context.getString(R.string.rating_banner_analytic_name),
                context.getString(R.string.rating_banner_action_close_analytic_name));
    }

    public static void sendRatingBannerRate(Context context) {
        AppAnalytics.sendEvent(context.getString(R.string.rating_banner_analytic_name),
                context.getString(R.string.rating_banner_action_rating_analytic_name));
    }

    public static void sendBannerRateShown(Context context) {
        // A show count of exactly 1 logs the first-shown action; any other value, such as 0 or 3,
        // logs the second-shown action.
        AppAnalytics.sendEvent(context.getString(R.string.rating_banner_analytic_name), RatingPersisted.getBannerShowTime() == 1 ?
                context.getString(R.string.rating_banner_action_rating_analytic_shown)
                : context.getString(R.string.rating_banner_action_rating_analytic_shown_second));
    }

    public static void sendEventWithLabel(String category, String action, String label) {
        // The label is sent as the event's item name, alongside the action.
        AppAnalytics.sendEventWithLabel(category, action, label);
    }

    public static void sendEvent(Context context, @StringRes int categoryId, @StringRes int actionId) {
        // A null context ends the call with no event, because the resource ids cannot be resolved
        // without it.
        if (null == context) {
            return;
        }

        AppAnalytics.sendEvent(context.getString(categoryId), context.getString(actionId));
    }

    public static void sendEvent(String category, String action) {
        AppAnalytics.sendEvent(category, action);
    }

    // Subscribe dialogs
    private static void sendSubscribeCategoryAction(Context context, @StringRes int actionId) {
        // Fixes the category for every subscribe-dialog event, so each caller supplies only the
        // action, and inherits the null-context skip.
        sendEvent(context, R.string.subscribe_dialogs_category_analytics, actionId);
    }

    public static void sendFBSubscribeCross(Context context) {
        sendSubscribeCategoryAction(context, R.string.subscribe_dialogs_action_fb_cross_analytics);
    }

    public static void sendFBSubscribe(Context context) {
        sendSubscribeCategoryAction(context, R.string.subscribe_dialogs_action_fb_subscribe_analytics);
    }

    public static void sendFBSubscribeDialogShown(Context context) {
        sendSubscribeCategoryAction(context, R.string.subscribe_dialogs_action_fb_shown_analytics);
    }

    public static void sendVKSubscribeCross(Context context) {
        sendSubscribeCategoryAction(context, R.string.subscribe_dialogs_action_vk_cross_analytics);
    }

    public static void sendVKSubscribe(Context context) {
        sendSubscribeCategoryAction(context, R.string.subscribe_dialogs_action_vk_subscribe_analytics);
    }

    public static void sendVKSubscribeDialogShown(Context context) {
        sendSubscribeCategoryAction(context, R.string.subscribe_dialogs_action_vk_shown_analytics);
    }

    public static void sendVKSubscribeButtonClicked(Context context) {
        sendSubscribeCategoryAction(context, R.string.subscribe_dialogs_action_vk_subscribe_button_clicked_analytics);
    }

    //  Empty Cart

    public static void sendEmptyCartShown(Context context) {
        // All three empty-cart events share one category and differ only in action.
        sendEvent(context, R.string.category_empty_cart, R.string.action_empty_cart_shown);
    }

    public static void sendEmptyCartRecentWorkClicked(Context context) {
        sendEvent(context, R.string.category_empty_cart, R.string.action_empty_cart_recent_work_clicked);
    }

    public static void sendEmptyCartButtonClicked(Context context) {
        sendEvent(context, R.string.category_empty_cart, R.string.action_empty_cart_button_clicked);
    }

    // PayPal

    public static void sendPayPalEnableStateChanged(Context context, boolean isEnabled) {
        // true logs the enabled action, false the disabled action, both under the PayPal settings
        // category.
        sendEvent(context, R.string.category_paypal_settings, isEnabled ?
                R.string.action_paypal_enabled : R.string.action_paypal_disabled);
    }

    public static void sendLanguageChanged(Context context, String language) {
        // The language string itself becomes the action, and there is no null-context check.
        AppAnalytics.sendEvent(context.getString(R.string.category_language_changed), language);
    }

    // Support abuse

    public static void sendSupportAbuse(Context context, String baseAction) {
        if (null == context) {
            return;
        }

        // A null or empty action is replaced so the event still carries a readable action value.
        if (null == baseAction || baseAction.isEmpty()) {
            baseAction = "unknown";
        }

        AppAnalytics.sendEvent(context.getString(R.string.category_support_abuse), baseAction);
    }

    public static void sendBigSaleBannerClicked(Context context, int type) {
        // A type equal to BIG_SALE_BANNER's type logs the big-sale action; any other type logs the
        // custom-banner action.
        sendEvent(context, R.string.category_big_sale, CollageBannerData.BannerType.BIG_SALE_BANNER.getType() == type ?
                R.string.action_big_sale_banner_clicked : R.string.action_custom_banner_clicked);
    }

    public static void sendBigSaleInCart(Context context) {
        sendEvent(context, R.string.category_big_sale, R.string.action_big_sale_in_cart);
    }

    public static void sendBigSaleBlitzClicked(Context context) {
        sendEvent(context, R.string.category_big_sale, R.string.action_big_sale_blitz);
    }

    // Favorites
    public static void sendObjectAddedToFavorites(Context context) {
        // Logged with the topic-added action under the favorites category.
        sendEvent(context, R.string.category_favorites, R.string.action_topic_added_to_favorites);
    }

    public static void sendWorkAddedToFavorites(Context context) {
        sendEvent(context, R.string.category_favorites, R.string.action_work_added_to_favorites);
    }

    public static void sendAddedToCircles(Context context) {
        // Uses a separate circles category rather than favorites.
        sendEvent(context, R.string.category_circles, R.string.action_added_to_circles);
    }

    // Purchases
    public static void sendPurchaseConfirmed(Context context) {
        // Ordinary, blitz and WalletOne confirmations share one category and are told apart by
        // action.
        sendEvent(context, R.string.category_purchases, R.string.action_purchase_confirmed);
    }

    public static void sendBlitzPurchaseConfirmed(Context context) {
        sendEvent(context, R.string.category_purchases, R.string.action_blitz_purchase_confirmed);
    }

    public static void sendWalletOnePurchaseConfirmed(Context context) {
        sendEvent(context, R.string.category_purchases, R.string.action_walletone_purchase_confirmed);
    }

    // Online Academy
    public static void sendOnlineAcademyRedirectButton(Context context) {
        sendEvent(context, R.string.category_online_academy, R.string.action_online_academy_redirect_button);
    }

    // Boxberry
    public static void sendSelectBoxberryPointFromMap(Context context) {
        sendEvent(context, R.string.category_boxberry, R.string.action_select_boxberry_from_map);
    }

    // Promo
    public static void sendSafeDealsPromoButton(Context context) {
        sendEvent(context, R.string.category_promo, R.string.action_safe_deals_button_pressed);
    }

    public static void sendActonPromoButton(Context context) {
        // Logs under category_promo_action, not the category_promo used by the promo methods
        // around it.
        sendEvent(context, R.string.category_promo_action, R.string.action_promo_button_pressed);
    }

    public static void sendActonPromoCloseButton(Context context) {
        sendEvent(context, R.string.category_promo, R.string.action_promo_close_button_pressed);
    }

    // Promo "Big Sale"
    public static void sendActonPromoBigSaleButton(Context context) {
        // The big-sale promo button and its close button are logged as separate actions under
        // category_promo.
        sendEvent(context, R.string.category_promo, R.string.action_promo_big_sale_button_pressed);
    }

    public static void sendActonPromoBigSaleCloseButton(Context context) {
        sendEvent(context, R.string.category_promo, R.string.action_promo_big_sale_close_button_pressed);
    }

    public static void sendBuyClubCardsPromoButton(Context context) {
        sendEvent(context, R.string.category_promo, R.string.action_buy_club_card_button_pressed);
    }

    public static void sendSelectBoxberryPointFromList(Context context) {
        // Boxberry point selection is logged with different actions for list and map, so the two
        // can be compared.
        sendEvent(context, R.string.category_boxberry, R.string.action_select_boxberry_from_list);
    }

    public static void sendBoxberryMapApplySearch(Context context) {
        // Logs that a search was applied on the Boxberry map.
        sendEvent(context, R.string.category_boxberry, R.string.action_boxberry_map_search_apply);
    }
}
