/*
 * A horizontal LinearLayout that keeps a list of ItemNav tabs, tracks which one is highlighted
 * and, on a tap, moves the highlight and opens the matching screen. addItem only stores a tab in
 * the list, while replaceItem also puts its view in the layout and wires its click to onItemClick.
 * Until a tab-selected listener is set, the query and highlight methods return the default index
 * or do nothing, and onItemClick returns at once. A click records a BottomNavButton in
 * lastCurrentTab, may send an AppMetrica event, replaces the main fragment or opens the cart, and
 * posts a bus message.
 */
package ru.zentevia.core.bottomNav.bottomNavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.MainActivity;
import ru.zentevia.MainActivityBottomNavHolder;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.bottomNav.BottomNavButtonExtractor;
import ru.zentevia.core.bottomNav.BottomNavHandler;
import ru.zentevia.core.bottomNav.bottomNavigation.item.CartItemNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.FavoritesItemNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.HomeItemNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.ItemNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.MessageItemNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.OnlineSaleItemNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.SearchItemNav;
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.core.drawer.AccountTypes;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;
import ru.zentevia.presentation.fragment.contacts.ContactsFragment;
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;
import ru.zentevia.presentation.fragment.newmain.CollageFragment;

import unnamed.BottomNavActivityHolder;
import unnamed.BottomNavTabSelectedListener;
import unnamed.CallbackDispatcher2;

public class BottomNav extends LinearLayout {

    /**
     * Fallback result of getActiveItem and the lower bound in setActive; any position below it
     * clears every highlight.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until the first addItem call; list positions must match the child view positions,
     * because replaceItem uses one index for both.
     */
    public ArrayList<ItemNav> items;

    /**
     * Acts as the gate for getActiveItem, setActive, setInactive and onItemClick; onItemClick also
     * casts it to CallbackDispatcher2 to reach the BottomNavHandler.
     */
    public BottomNavTabSelectedListener tabSelectedListener;

    /**
     * Starts as HOME and is overwritten on every handled click.
     */
    public BottomNavButton lastCurrentTab = BottomNavButton.HOME;

    public BottomNav(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public final void addItem( ItemNav item) {
        if (items == null) {
            items = new ArrayList<ItemNav>();
        }
        items.add(item);
    }

    /**
     * Scans the whole list without stopping, so if several items are selected the last one wins;
     * with no listener, an empty list or nothing selected it returns 0.
     */
    public int getActiveItem() {
        if (tabSelectedListener != null && items != null && !items.isEmpty()) {
            int index = DEFAULT_INDEX;

            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected) {
                    index = i;
                }
            }
            return index;
        }
        return DEFAULT_INDEX;
    }

    /**
     * Only an index inside the list has an effect: all items are cleared and then that one is
     * activated. For example, position 7 with 5 items changes nothing.
     */
    public void setActive(int position) {
        if (position < DEFAULT_INDEX) {
            deactivateAll();
            return;
        }
        if (tabSelectedListener != null && items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (position == i) {
                    deactivateAll();
                    ItemNav tabBarTab = items.get(position);
                    tabBarTab.activate();
                }
            }
        }
    }

    public void setInactive(int position) {
        if (tabSelectedListener != null && items != null && !items.isEmpty()) {
            ItemNav tabBarTab = items.get(position);
            tabBarTab.deactivate();
        }
    }

    public BottomNavButton getLastCurrentTab() {
        return lastCurrentTab;
    }

    public void setLastCurrentTab(BottomNavButton tab) {
        this.lastCurrentTab = tab;
    }

    public void setTabSelectedListener(BottomNavTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public final void deactivateAll() {
        for (ItemNav item : items) {
            item.deactivate();
        }
    }

    // Highlights the tapped tab and opens the screen that belongs to it.
    public final void onItemClick(ItemNav itemNav, int position) {
        // Without a listener the click is ignored entirely, including the highlight change.
        if (tabSelectedListener == null) return;
        new BottomNavButtonExtractor();
        // getActiveItem is read before itemNav is activated below, so the tab recorded comes from
        // the item selected when the click arrived. The zero-based index is shifted to the
        // extractor's one-based numbers, e.g. index 2 gives 3, which is CART.
        BottomNavButton nextTab = BottomNavButtonExtractor.extract(getActiveItem() + 1);

        lastCurrentTab = nextTab;
        // A profile click keeps other items' highlight; every other item clears all highlights
        // first.
        if (!(itemNav instanceof ProfileItemNav)) {
            deactivateAll();
        }
        itemNav.activate();

        TypedValue outValue = new TypedValue();
        // Resolves the theme's borderless ripple attribute to a drawable resource id and uses it
        // as the tapped item's background.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        itemNav.setBackgroundResource(outValue.resourceId);

        BottomNavHandler handler = (BottomNavHandler) ((CallbackDispatcher2) tabSelectedListener).target;
        BottomNavActivityHolder holder = handler.getCallback();
        BottomNav bottomNav = handler.getBottomNav();
        // The branch below is chosen from the handler's own BottomNav at this position, not from
        // the itemNav argument.
        ItemNav selectedItem = bottomNav.getItems().get(position);
        MainActivity activity = ((MainActivityBottomNavHolder) holder).activity;
        if (selectedItem instanceof HomeItemNav) {
            activity.getViewModel().sendAnalytics(AppmetricaEventType.MAIN_TAB_BAR_CLICK);
            FragmentLauncher launcher = activity.fragmentLauncher;
            // With no fragment launcher the analytics event is still sent but no screen changes;
            // the same holds in each branch below.
            if (launcher != null) {
                launcher.replaceFragment(new CollageFragment(), false);
            }
            String tag = UserXEvent.TAP_HOME_NAVBAR.getTag();
        } else if (selectedItem instanceof SearchItemNav) {
            FragmentLauncher launcher = activity.fragmentLauncher;
            if (launcher != null) {
                launcher.replaceFragment(new CatalogRubricsFragment(), false);
            }
            String tag = UserXEvent.TAP_CALALOG_NAVBAR.getTag();
        } else if (selectedItem instanceof OnlineSaleItemNav) {
            // Opens the same catalog screen as the search tab, then stores the current time under
            // the animated-icon key and asks the handler to refresh its dynamic items.
            FragmentLauncher launcher = activity.fragmentLauncher;
            if (launcher != null) {
                launcher.replaceFragment(new CatalogRubricsFragment(), false);
            }
            EcosystemActivitiesPersisted ecosystemActivities = activity.getViewModel().ecosystemActivitiesPersisted;
            long now = TimeUtils.getCurrentTime().longValue();
            ecosystemActivities.getPersisted().putLong(now, "catalogue_animated_icon_last_show");
            handler.updateDynamicItems();
        } else if (selectedItem instanceof CartItemNav) {
            activity.getViewModel().sendAnalytics(AppmetricaEventType.CART_TAB_BAR_CLICK);
            String tag = UserXEvent.TAP_CART_NAVBAR.getTag();
            ((CommonCoordinatorImpl) activity.getViewModel().getCoordinator()).openCart();
        } else if (selectedItem instanceof MessageItemNav) {
            activity.getViewModel().sendAnalytics(AppmetricaEventType.MESSAGES_TAB_BAR_CLICK);
            // Unauthorized users are sent to the auth variant screen instead of contacts, but the
            // messages click event has already been sent.
            if (UserPersisted.getAccountType() == AccountTypes.UNAUTHORIZED.value) {
                FragmentLauncher launcher = activity.fragmentLauncher;
                if (launcher != null) {
                    launcher.replaceFragment(SelectAuthVariantFragment.Companion.newInstance(), false);
                }
            } else {
                String tag = UserXEvent.TAP_MESSAGE_NAVBAR.getTag();
                FragmentLauncher launcher = activity.fragmentLauncher;
                if (launcher != null) {
                    launcher.replaceFragment(ContactsFragment.Companion.newInstance(), false);
                }
            }
        } else if (selectedItem instanceof ProfileItemNav) {
            activity.getViewModel().sendAnalytics(AppmetricaEventType.PROFILE_TAB_BAR_CLICK);
            String tag = UserXEvent.TAP_PROFILE_NAVBAR.getTag();
            FragmentLauncher launcher = activity.fragmentLauncher;
            if (launcher != null) {
                launcher.replaceFragment(new MyProfileFragment(), false);
            }
        } else if (selectedItem instanceof FavoritesItemNav) {
            // Unlike the messages tab, the favorites click event is sent only for authorized
            // users.
            if (UserPersisted.getAccountType() == AccountTypes.UNAUTHORIZED.value) {
                FragmentLauncher launcher = activity.fragmentLauncher;
                if (launcher != null) {
                    launcher.replaceFragment(SelectAuthVariantFragment.Companion.newInstance(), false);
                }
            } else {
                activity.getViewModel().sendAnalytics(AppmetricaEventType.FAVORITE_TAB_BAR_CLICK);
                String tag = UserXEvent.TAP_FAVORITE_NAVBAR.getTag();
                FragmentLauncher launcher = activity.fragmentLauncher;
                if (launcher != null) {
                    launcher.replaceFragment(new FavoriteFragment(), false);
                }
            }
        }
        // Posted on the bus on every click, whichever tab branch ran; the favorites screens listen for it.
        activity.rxBusSession.post("click_on_menu_item");
    }

    /**
     * The index must be valid for both the list and the child views. The list entry is swapped
     * first, then the view at that index, and the new listener captures this item and index for
     * onItemClick.
     */
    public final void replaceItem(ItemNav item, int index) {
        items.set(index, item);
        removeViewAt(index);
        addView(item, index);

        item.setOnClickListener(v -> onItemClick(item, index));
    }

    public List<ItemNav> getItems() {
        return items;
    }

    /**
     * Unlike the one-argument constructor, this one does not set the orientation in code.
     */
    public BottomNav(Context context, AttributeSet set) {
        super(context, set);
    }
}
