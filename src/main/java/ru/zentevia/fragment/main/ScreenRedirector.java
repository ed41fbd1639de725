/*
 * Reads the name of a screen to open from a launch bundle and opens the matching fragment through
 * MainActivity.openFragmentWithDelay. Most cases read a Serializable redirect object stored under
 * BUNDLE_FOR_OPENING_WITH_FRAGMENT and copy its fields into a fresh argument Bundle for the new
 * fragment. The big sale case publishes a bus event instead of opening a fragment.
 */
package ru.zentevia.fragment.main;

import ru.zentevia.presentation.fragment.main.MastersSearchRedirectBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import ru.zentevia.fragment.blog.BlogFragment;
import ru.zentevia.fragment.clubcard.ClubCardFragment;
import ru.zentevia.fragment.feed.FeedFragment;
import ru.zentevia.fragment.masters.MastersAfterSearchFragment;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.settings.LanguageHandler;
import ru.zentevia.fragment.shoprules.ShopRulesFragment;
import ru.zentevia.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.common.rxBus.RxBus;

public class ScreenRedirector {

    /**
     * Key under which the sender stores the redirect object; prefixing it with this class's
     * canonical name keeps it apart from other extras in the same bundle.
     */
    public static final String BUNDLE_FOR_OPENING_WITH_FRAGMENT = ScreenRedirector.class.getCanonicalName() + ".BUNDLE_FOR_OPENING_WITH_FRAGMENT";

    /**
     * Returns without action when args is null or names no screen, and a name matching no case
     * also does nothing. Each case casts the stored object to the type it expects, so the sender
     * must store the redirect class that matches the screen name.
     */
    public static void redirectIfNeeded(Bundle args, MainActivity activityCallback) {
        if (args == null) {
            return;
        }

        // The "" default makes a missing key behave the same as an empty name.
        String fragmentName = args.getString(LanguageHandler.FRAGMENT_NAME_FOR_OPENING, "");
        if (TextUtils.isEmpty(fragmentName)) {
            return;
        }

        switch (fragmentName) {
            case "FEED_FRAGMENT": {
                activityCallback.openFragmentWithDelay(FeedFragment.newInstance());
                break;
            }
            case "SALE_FRAGMENT": {
                SaleFragmentRedirectBundle redirectBundleItem = (SaleFragmentRedirectBundle) args.getSerializable(BUNDLE_FOR_OPENING_WITH_FRAGMENT);

                long purchaseId = redirectBundleItem.getPurchaseId();
                long cId = redirectBundleItem.getCID();
                String purchaseTitle = redirectBundleItem.getPurchaseTitle();

                Bundle bundle = new Bundle();
                bundle.putLong("purchase_id", purchaseId);
                // A c_id of -1 means there is no value, so the key is left out. For example, with
                // cId -1 and a null title the bundle holds only purchase_id.
                if (cId != -1) {
                    bundle.putLong("c_id", cId);
                }
                if (purchaseTitle != null) {
                    bundle.putString("purchase_title", purchaseTitle);
                }

                activityCallback.openFragmentWithDelay(SaleFragment.newInstance(bundle));
                break;
            }
            // Matches "MASTERS_FRAGMENT". The query becomes the SEARCH_NAME argument, which the
            // fragment reads in onCreateView.
            case MastersAfterSearchFragment.TAG: {
                MastersSearchRedirectBundle mastersSearchRedirectBundle = (MastersSearchRedirectBundle) args.getSerializable(BUNDLE_FOR_OPENING_WITH_FRAGMENT);
                Bundle params = new Bundle();
                params.putString(MastersAfterSearchFragment.SEARCH_NAME, mastersSearchRedirectBundle.getQuery());

                activityCallback.openFragmentWithDelay(MastersAfterSearchFragment.newInstance(params));
                break;
            }
            case "PROFILE_FRAGMENT": {
                MasterShopRedirectBundle masterUrl = (MasterShopRedirectBundle) args.getSerializable(BUNDLE_FOR_OPENING_WITH_FRAGMENT);

                Bundle params = new Bundle();
                // A master URL takes precedence over the user id, and only one of the two keys is
                // written.
                if (masterUrl.hasMasterUrl()) {
                    params.putString("profile_master_url", masterUrl.getMasterUrl());
                } else {
                    params.putLong("user_id", masterUrl.getUserId());
                }
                // The shop proxy flag wins over the section proxy flag, so at most one of them is
                // put.
                if (masterUrl.isMasterShopProxy()) {
                    params.putBoolean("master_shop_proxy", true);
                } else if (masterUrl.isMasterShopSectionProxy()) {
                    params.putBoolean("master_shop_section_proxy", true);
                }

                // root_screen is only written when it is true.
                if (masterUrl.isRootScreen()) {
                    params.putBoolean("root_screen", masterUrl.isRootScreen());
                }

                activityCallback.openFragmentWithDelay(ProfileFragment.newInstance(params));
                break;
            }
            case "CLUB_CARD_FRAGMENT": {
                activityCallback.openFragmentWithDelay(ClubCardFragment.newInstance());
                break;
            }
            case "SHOP_RULES_FRAGMENT": {
                ShopRulesFragmentRedirectBundle shopRulesFragmentRedirectBundle = (ShopRulesFragmentRedirectBundle) args.getSerializable(BUNDLE_FOR_OPENING_WITH_FRAGMENT);

                Bundle bundle = new Bundle();
                bundle.putLong("user_id", shopRulesFragmentRedirectBundle.getUserId());

                activityCallback.openFragmentWithDelay(ShopRulesFragment.newInstance(bundle));
                break;
            }
            case "BLOG_FRAGMENT": {
                MasterBlogFragmentRedirectBundle blogFragmentRedirectBundle = (MasterBlogFragmentRedirectBundle) args.getSerializable(BUNDLE_FOR_OPENING_WITH_FRAGMENT);

                Bundle bundle = new Bundle();
                bundle.putLong("user_id", blogFragmentRedirectBundle.getUserId());
                activityCallback.openFragmentWithDelay(BlogFragment.Companion.newInstance(bundle));
                break;
            }
            case "BIG_SALE_FRAGMENT": {
                // new Handler() binds to the calling thread's Looper, so the event is published on
                // a later turn of that loop rather than during this call.
                new Handler().post(() -> RxBus.INSTANCE.publish("collage_handler_open_big_sale"));
                break;
            }
        }
    }
}
