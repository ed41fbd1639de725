/*
 * Builds each row view of the drawer menu. Most builders wrap a fragment instance in a drawer item
 * helper, give it an icon, an optional title, colour or counter, attach the shared click listener
 * and return the built view. Rows for web pages pass a LinkFragment a Bundle with a "link"
 * argument. The new-year, create-shop and redirect rows instead inflate their own layouts and send
 * an anonymous FragmentDrawerItemCallback, keyed by a menu item name, to the listener on click.
 */
package ru.zentevia.drawer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.drawer.model.FragmentCardItem;
import ru.zentevia.drawer.model.FragmentDrawerItem;
import ru.zentevia.drawer.model.FragmentDrawerItemCallback;
import ru.zentevia.drawer.model.ProfileDrawerItem;
import ru.zentevia.drawer.model.SimpleDrawerItem;
import ru.zentevia.fragment.advertising.contextual.list.ContextualAdvertisingPageFragment;
import ru.zentevia.fragment.authorization.AuthorizationFragment;
import ru.zentevia.fragment.blog.BlogFragment;
import ru.zentevia.fragment.circle.OwnCircleFragment;
import ru.zentevia.fragment.clubcard.ClubCardFragment;
import ru.zentevia.fragment.collage.CollageFragment;
import ru.zentevia.fragment.contacts.ContactsFragment;
import ru.zentevia.fragment.debug.DebugFragment;
import ru.zentevia.fragment.favorites.FavoriteFragment;
import ru.zentevia.fragment.feed.FeedFragment;
import ru.zentevia.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.fragment.links.LinkFragment;
import ru.zentevia.fragment.mastershop.MasterShopFragment;
import ru.zentevia.fragment.newyearrubric.view.NewYearRubricsFragment;
import ru.zentevia.fragment.onlineacademy.OnlineAcademyFragment;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.registration.RegistrationFragment;
import ru.zentevia.fragment.settings.SettingsFragment;
import ru.zentevia.fragment.shop.OwnShopFragment;
import ru.zentevia.fragment.shop.statistics.StatisticsFragment;
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragment;
import ru.zentevia.fragment.support.SupportFragment;
import ru.zentevia.fragment.trades.purchases.list.PurchasesFragment;
import ru.zentevia.fragment.trades.sales.list.SalesBlitzFragment;
import ru.zentevia.persisted.User;
import ru.zentevia.utils.links.LinkUtils;

public class MenuItems {
    private Activity owner;
    private MenuCreator.MenuItemClickListener listener;

    public MenuItems(Activity owner, MenuCreator.MenuItemClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public View buildDivider() {
        // Inflated with no parent; the menu configuration adds it to the body where a divider is
        // needed.
        return owner.getLayoutInflater().inflate(R.layout.drawer_item_divider, null, false);
    }

    public View buildNewYearButton() {
        View view = owner.getLayoutInflater().inflate(
                R.layout.christmas_button,
                null,
                false
        );
        // Unlike the item-helper rows, no fragment exists until the listener calls getFragment.
        // Each such call creates a new instance.
        view.setOnClickListener(v -> listener.onClick(new FragmentDrawerItemCallback() {
            @Override
            public String getMenuItem() {
                return "NEW_YEAR";
            }

            @Override
            public Fragment getFragment() {
                return NewYearRubricsFragment.Companion.getInstance("Новый год 2020");
            }
        }));
        return view;
    }

    /**
     * The fourth constructor argument sets the row colour, parsed from a hex string. In other rows
     * the second createView argument carries a counter, such as User.getFeedCounter(); here it is
     * 0.
     */
    public View buildValentineDayItem() {
        Bundle bundle = new Bundle();
        // The "link" key carries the page address that LinkFragment.newInstance receives; the same
        // key is used by every web-page row below.
        bundle.putString("link", "https://www.crafts-market.example/fortunecookies");
        return new FragmentDrawerItem(
                owner,
                LinkFragment.newInstance(bundle),
                owner.getString(R.string.valentine_day_meny_item),
                Color.parseColor("#FF61A9")
        )
                .createView(R.drawable.ic_pink_heart, 0)
                .setClickListener(listener)
                .build();
    }

    /**
     * Same shape as the row above, with its own page, label, colour and icon.
     */
    public View buildDefenderFatherlandDayItem() {
        Bundle bundle = new Bundle();
        bundle.putString("link", "https://www.crafts-market.example/defenderinside");
        return new FragmentDrawerItem(
                owner,
                LinkFragment.newInstance(bundle),
                owner.getString(R.string.defender_fatherland_day_meny_item),
                Color.parseColor("#9E6FFF")
        )
                .createView(R.drawable.ic_indigo_question_symbol, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildCreateShopView() {
        final View view = owner.getLayoutInflater().inflate(R.layout.layout_create_shop_button, null, false);
        // Only the inner button reacts, not the whole inflated view.
        view.findViewById(R.id.button).setOnClickListener(v -> listener.onClick(new FragmentDrawerItemCallback() {
            @Override
            public String getMenuItem() {
                return "CREATE_SHOP";
            }

            @Override
            public Fragment getFragment() {
                // No fragment is supplied, so the listener has to act on the "CREATE_SHOP" key
                // alone.
                return null;
            }
        }));
        return view;
    }

    public View buildRedirectToComShop() {
        // Builds the title text with a link span on the domain part of the sentence.
        final SpannableString spannable = LinkUtils
                .getSpannableWithLink(
                        owner,
                        "To manage your shop go to crafts-global.example",
                        "https://www.crafts-global.example",
                        "crafts-global.example"
                );

        final View view = owner.getLayoutInflater().inflate(R.layout.layout_redirect_to_com_shop, null, false);
        ((TextView) view.findViewById(R.id.title)).setText(spannable);
        // The click goes through the listener as "REDIRECT_TO_COM_SHOP" rather than opening the
        // span's link directly. Its fragment and bundle are built at click time.
        view.findViewById(R.id.title)
                .setOnClickListener(v -> listener.onClick(new FragmentDrawerItemCallback() {
                    @Override
                    public String getMenuItem() {
                        return "REDIRECT_TO_COM_SHOP";
                    }

                    @Override
                    public Fragment getFragment() {
                        final Bundle bundle = new Bundle();
                        bundle.putString("link", "https://www.crafts-global.example");
                        return LinkFragment.newInstance(bundle);
                    }
                }));
        return view;
    }

    /**
     * Uses the catalog row layout and an explicit title taken from the catalog string.
     */
    public View buildCatalogItem() {
        return new FragmentDrawerItem(owner, CollageFragment.Companion.newInstance(),
                String.valueOf(owner.getResources().getText(R.string.catalog)))
                .setContentView(R.layout.drawer_list_catalog_item)
                .createView(R.drawable.ic_drawer_catalog_gray, 0)
                .setClickListener(listener)
                .build();
    }

    /**
     * Same catalog row as above but without an explicit title, for the signed-in menus.
     */
    public View buildCatalogAuthItem() {
        return new FragmentDrawerItem(owner, CollageFragment.Companion.newInstance())
                .setContentView(R.layout.drawer_list_catalog_item)
                .createView(R.drawable.ic_drawer_catalog_gray, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildAuthorizationDialog() {
        // Passes an explicit screen name as the title, which the registration row below does not.
        return new FragmentDrawerItem(
                owner,
                AuthorizationFragment.Companion.newInstance(),
                owner.getString(R.string.authorize_custom_screen_name)
        )
                .createView(R.drawable.ic_drawer_auth, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildRegistrationDialog() {
        return new FragmentDrawerItem(owner, RegistrationFragment.newInstance())
                .createView(R.drawable.ic_drawer_reg, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildProfileItem() {
        // ProfileDrawerItem's createView takes no icon or counter.
        return new ProfileDrawerItem(owner, ProfileFragment.newInstance())
                .createView()
                .setClickListener(listener)
                .build();
    }

    public View buildExternalShopItem() {
        // SimpleDrawerItem takes only one createView argument, here 0, and its fragment gets an
        // empty Bundle.
        return new SimpleDrawerItem(
                owner,
                MasterShopFragment.Companion.newInstance(new Bundle()),
                owner.getString(R.string.view_external_shop)
        )
                .createView(0)
                .setClickListener(listener)
                .build();
    }

    public View buildFeedItem() {
        return new FragmentDrawerItem(owner, FeedFragment.newInstance())
                .createView(R.drawable.ic_drawer_feed, User.getFeedCounter())
                .setClickListener(listener)
                .build();
    }

    public View buildOwnShopItem() {
        return new FragmentDrawerItem(owner, OwnShopFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_own_shop, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildBrandStoryItem() {
        final Bundle bundle = new Bundle();
        bundle.putString("link", "https://www.crafts-market.example/brand/edit");
        return new FragmentDrawerItem(
                owner,
                LinkFragment.newInstance(bundle),
                owner.getString(R.string.brand_story_menu_label))
                .createView(R.drawable.ic_brand_story, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildSubscribesItem() {
        final Bundle bundle = new Bundle();
        bundle.putString("link", "https://www.crafts-market.example/myservices");
        return new FragmentDrawerItem(
                owner,
                LinkFragment.newInstance(bundle),
                owner.getString(R.string.subscribes_menu_label))
                .createView(R.drawable.ic_subscribes, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildStatisticsItem() {
        return new FragmentDrawerItem(owner, StatisticsFragment.newInstance())
                .createView(R.drawable.ic_drawer_statistics, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildContactsItem() {
        // Swaps in the contacts bar layout before createView and shows the unread-messages
        // counter.
        return new FragmentDrawerItem(owner, ContactsFragment.Companion.newInstance())
                .setContentView(R.layout.drawer_contacts_bar_item)
                .createView(R.drawable.ic_drawer_messages, User.getMessagesCounter())
                .setClickListener(listener)
                .build();
    }

    /**
     * Shows the purchases counter, read when the row is built.
     */
    public View buildPurchasesItem() {
        return new FragmentDrawerItem(owner, PurchasesFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_purchases, User.getPurchasesCounter())
                .setClickListener(listener)
                .build();
    }

    /**
     * Shows the sales counter, read when the row is built.
     */
    public View buildSalesItem() {
        return new FragmentDrawerItem(owner, SalesBlitzFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_sales, User.getSalesCounter())
                .setClickListener(listener)
                .build();
    }

    /**
     * Rows from here to the support row take their label from the item helper, with no counter.
     */
    public View buildFeedbackItem() {
        return new FragmentDrawerItem(owner, FeedbackFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_feedback, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildOwnCircleItem() {
        return new FragmentDrawerItem(owner, OwnCircleFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_circles, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildOwnBlogItem() {
        return new FragmentDrawerItem(owner, BlogFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_blog_item, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildFavoritesItem() {
        return new FragmentDrawerItem(owner, FavoriteFragment.newInstance())
                .createView(R.drawable.ic_drawer_favorites, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildOnlineAcademyItem() {
        return new FragmentDrawerItem(owner, OnlineAcademyFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_academic, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildClubCardItem() {
        // FragmentCardItem receives the card expiry value from User.getCardExpire where other rows
        // pass a counter.
        return new FragmentCardItem(owner, ClubCardFragment.newInstance())
                .createView(R.drawable.ic_drawer_club_cards, User.getCardExpire())
                .setClickListener(listener)
                .build();
    }

    /**
     * Label comes from vkr_menu_label; the fragment is the contextual advertising page.
     */
    public View buildVkrItem() {
        return new FragmentDrawerItem(
                owner,
                ContextualAdvertisingPageFragment.Companion.newInstance(),
                owner.getString(R.string.vkr_menu_label)
        )
                .createView(R.drawable.ic_vkr, 0)
                .setClickListener(listener)
                .build();
    }

    /**
     * Uses an explicit screen name as the row title.
     */
    public View buildShopRulesItem() {
        return new FragmentDrawerItem(
                owner,
                ShopRulesFragment.Companion.newInstance(),
                owner.getString(R.string.shop_rules_settings_screen_name))
                .createView(R.drawable.ic_shop_rules, 0)
                .setClickListener(listener)
                .build();
    }

    /**
     * Opens the finance services page through LinkFragment.
     */
    public View buildMyFinances() {
        final Bundle bundle = new Bundle();
        bundle.putString("link", "https://www.crafts-market.example/myfinances/services");
        return new FragmentDrawerItem(
                owner,
                LinkFragment.newInstance(bundle),
                owner.getString(R.string.my_finances_menu_item))
                .createView(R.drawable.ic_pork, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildSettingsItem() {
        return new FragmentDrawerItem(owner, SettingsFragment.Companion.newInstance())
                .createView(R.drawable.ic_drawer_settings, 0)
                .setClickListener(listener)
                .build();
    }

    public View buildSupportServiceItem() {
        return new FragmentDrawerItem(owner, SupportFragment.newInstance())
                .createView(R.drawable.ic_drawer_support, 0)
                .setClickListener(listener)
                .build();
    }

    /**
     * Uses the platform's built-in preferences icon instead of an app drawable.
     */
    public View buildDebugItem() {
        return new FragmentDrawerItem(owner, DebugFragment.newInstance())
                .createView(android.R.drawable.ic_menu_preferences, 0)
                .setClickListener(listener)
                .build();
    }

    /**
     * Opens the loyalty programme page through LinkFragment, with its own label and icon.
     */
    public View buildLoyaltyItem() {
        final Bundle bundle = new Bundle();
        bundle.putString("link", "https://www.crafts-market.example/loyaltyprogram");
        return new FragmentDrawerItem(
                owner,
                LinkFragment.newInstance(bundle),
                owner.getString(R.string.loyalty_menu_item)
        )
                .createView(R.drawable.ic_loyalty, 0)
                .setClickListener(listener)
                .build();
    }
}
