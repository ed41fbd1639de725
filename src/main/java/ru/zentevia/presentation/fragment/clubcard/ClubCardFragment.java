/*
 * Shows the club card screen: a fragment with fixed toolbar settings that loads the user's club
 * cards and shows either paid-card content or two tabs, one for paying and one for the card list.
 * onCreateView resets the bus session, subscribes to connection, payment and refresh events,
 * inflates the layout and creates a new cart handler. onDestroy releases both the session and the
 * cart handler. A reload shows progress and asks a ClubCardsModel for the list. Success builds the
 * tabs, and failure swaps in a fresh no-connection holder that retries when clicked.
 */
package ru.zentevia.presentation.fragment.clubcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.networking.entities.clubcard.list.EntityClubCardList;
import ru.zentevia.core.networking.entities.main.ResponseMetaData;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.clubcard.list.ClubCardsFragment;
import ru.zentevia.presentation.fragment.clubcard.list.ClubCardsModel;
import ru.zentevia.presentation.fragment.clubcard.list.PaidClubCardsViewModel;
import ru.zentevia.presentation.fragment.clubcard.payment.PaymentCardFragment;
import ru.zentevia.presentation.view.NoConnectionHolder;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;
import ru.zentevia.presentation.view.tabs.TabAdapter;

import unnamed.BundleFactory;
import unnamed.ClassNameFormatter;
import unnamed.ToolbarHost;

public class ClubCardFragment extends Fragment implements ToolbarHost {

    public View rootView;
    /**
     * Both bus keys are made from this class plus a suffix, and subscriptions to either one reload
     * the club cards.
     */
    public static final String SWITCH_TO_NEW_TAB_ACTION = ClassNameFormatter.withSuffix(ClubCardFragment.class, new StringBuilder(), ".SWITCH_TO_NEW_TAB");
    public static final String UPDATE_VIEW_ACTION = ClassNameFormatter.withSuffix(ClubCardFragment.class, new StringBuilder(), ".UPDATE_VIEW");
    public MainActivity activity;
    public CartHandler cartHandler;
    public NoConnectionHolder noConnectionHolder;
    public ClubCardsFragment clubCardsFragment;

    /**
     * One session holds every bus subscription this fragment makes, for as long as the fragment
     * lives.
     */
    public final RxBusSession rxBusSession = new RxBusSession();

    public ClubCardFragment() {
    }

    /** Written from the legacy BuyClubCardPromoFragment, which opens the club card screen by it. */
    public static ClubCardFragment newInstance() {
        return new ClubCardFragment();
    }

    @Override
    public String resolveTitle(Context context) {
        return context.getString(R.string.user_club_card);
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        activity = (MainActivity) getActivity();

        // All subscriptions live in rxBusSession and stay active until onDestroy disposes it. Those
        // made for an earlier view of this instance are dropped first (the session stays usable).
        rxBusSession.dispose();
        // The value is cast to Boolean and then unboxed, so a null value would throw
        // NullPointerException.
        rxBusSession.subscribeEvent("ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY", isVisible -> {
            onChangeNoConnectionHolderVisibility((Boolean) isVisible);
            return Unit.INSTANCE;
        });

        // Passing null forces a fresh network load rather than showing a cached list.
        rxBusSession.subscribeMessage("successfully_payed", () -> {
            loadClubCards(null);
            return Unit.INSTANCE;
        });

        // The payment handler posts the response's meta data: its counters update the badges.
        rxBusSession.subscribeEvent("entity_new_received", entity -> {
            ResponseMetaData metaData = (ResponseMetaData) entity;
            // The cast assumes each poster of this event sends a ResponseMetaData.
            cartHandler.updateCartCount(metaData.getEntityNew(), metaData.getResponseType());
            return Unit.INSTANCE;
        });

        // The new-tab state, the update-view command and both tariff payment results, success and
        // error alike, all trigger the same reload. The commands' view argument is ignored.
        rxBusSession.subscribeState(SWITCH_TO_NEW_TAB_ACTION, () -> loadClubCards(null));

        rxBusSession.subscribeCommand(UPDATE_VIEW_ACTION, contentView -> loadClubCards(null));

        rxBusSession.subscribeCommand("TARIFF_PAYMENT_SUCCESS", contentView -> loadClubCards(null));

        rxBusSession.subscribeCommand("TARIFF_PAYMENT_ERROR", contentView -> loadClubCards(null));

        // loadClubCards reads rootView, so any reload needs this assignment to have happened
        // first.
        rootView = inflater.inflate(R.layout.club_card_holder_fragment, container, false);
        noConnectionHolder = rootView.findViewById(R.id.noConnectionHolder);
        // A handler left from an earlier view has its subscriptions cleared before it is replaced.
        if (cartHandler != null) {
            cartHandler.clearSubscriptions();
        }
        // The callback given to the handler does nothing except return Unit.
        cartHandler = new CartHandler(getContext(), () -> kotlin.Unit.INSTANCE);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Subscriptions end when the fragment is destroyed, not when its view goes, and the cart
        // handler is cleared along with them.
        rxBusSession.dispose();
        if (cartHandler != null) {
            cartHandler.clearSubscriptions();
        }
        super.onDestroy();
    }

    // The event carries whether the no-connection holder is shown (its posters send true on a failed load).
    private void onChangeNoConnectionHolderVisibility(boolean isVisible) {
        // The holder is null before a view exists, or if the layout has no view with that id.
        if (noConnectionHolder != null) {
            noConnectionHolder.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void loadClubCards(EntityClubCardList clubCardList) {
        // A non-null list is shown as it is, with no request. Null forces a fresh load.
        if (clubCardList != null) {
            showContent(clubCardList);
        } else {
            // No cached list: show the progress and request the club cards
            View progressFrameLayout = rootView.findViewById(R.id.progressFrameLayout);
            progressFrameLayout.setVisibility(View.VISIBLE);
            FrameLayout contentFrameLayout = rootView.findViewById(R.id.contentFrameLayout);
            // The progress and content frames are captured before the request, so both callbacks
            // act on the views of the current layout.
            ClubCardsModel clubCardsModel = new ClubCardsModel(this,
                    clubCard -> {
                        progressFrameLayout.setVisibility(View.GONE);
                        onChangeNoConnectionHolderVisibility(false);
                        showTabs(clubCard);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        loadErrorData(contentFrameLayout, progressFrameLayout);
                        return Unit.INSTANCE;
                    });
            // Every reload builds a new model and sends a new request.
            clubCardsModel.updateList();
        }
    }

    private void loadErrorData(FrameLayout contentFrameLayout, View progressFrameLayout) {
        // If the fragment is detached by the time the error arrives, nothing changes and the
        // progress frame stays visible.
        if (getActivity() != null) {
            progressFrameLayout.setVisibility(View.GONE);
            // The previous holder is removed first, so repeated failures leave a single holder
            // added here instead of stacking them.
            contentFrameLayout.removeView(noConnectionHolder);
            noConnectionHolder = new NoConnectionHolder(getActivity());
            // Clicking the holder retries the whole load.
            noConnectionHolder.setOnClickListener(v -> loadClubCards(null));
            contentFrameLayout.addView(noConnectionHolder);
            noConnectionHolder.setVisibility(View.VISIBLE);
        }
    }

    public void showContent(EntityClubCardList clubCardList) {
        FrameLayout contentFrameLayout = rootView.findViewById(R.id.contentFrameLayout);
        if (clubCardList.isAutoPaymentEnabled()) {
            // With auto payment enabled the tabs are replaced by the paid club card content
            SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.tabs);
            ViewPager viewPager = rootView.findViewById(R.id.viewPager);
            // An empty adapter drops the tab fragments before the pager and tabs are hidden, and
            // the list fragment reference is cleared to match.
            viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), Collections.emptyList(),
                    Collections.emptyList(), false));
            slidingTabLayout.setViewPager(viewPager);
            slidingTabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            clubCardsFragment = null;

            // The paid layout is inflated into the content frame only when the frame is empty. On
            // later calls the frame's first child is reused and bound again with the new list.
            new PaidClubCardsViewModel(this).bind(
                    contentFrameLayout.getChildCount() == 0
                            ? LayoutInflater.from(rootView.getContext()).inflate(R.layout.club_card_paid_content, contentFrameLayout)
                            : contentFrameLayout.getChildAt(0),
                    activity, clubCardList);
        } else {
            // Without auto payment, any paid content is removed before the tabs are built.
            contentFrameLayout.removeAllViews();
            showTabs(clubCardList);
        }
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public void hideKeyboard() {
        // In this host the keyboard callback reloads the club cards from the network.
        loadClubCards(null);
    }

    public void showTabs(EntityClubCardList clubCardList) {
        SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.tabs);
        slidingTabLayout.setVisibility(View.VISIBLE);
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        viewPager.setVisibility(View.VISIBLE);
        // Each call creates a new list fragment and payment fragment and gives the pager a new
        // adapter.
        clubCardsFragment = new ClubCardsFragment();
        clubCardsFragment.clubCardList = clubCardList;
        // A null list counts as auto payment not checked.
        boolean isActive = clubCardList != null && clubCardList.isAutoPaymentChecked();
        PaymentCardFragment paymentCardFragment = paymentCardFragment(isActive);
        // The payment tab comes first and the list tab second, and the titles follow the same
        // order.
        List<Fragment> fragments = Arrays.asList(paymentCardFragment, clubCardsFragment);
        List<String> titles = Arrays.asList(getString(R.string.pay_the_service), getString(R.string.my_club_cards));
        viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), fragments, titles, false));
        slidingTabLayout.setViewPager(viewPager);
    }

    private PaymentCardFragment paymentCardFragment(boolean isChecked) {
        Fragment fragment = new PaymentCardFragment();
        Bundle bundle = BundleFactory.of("is_auto_payment_checked", isChecked);
        // The option group is copied from this fragment's arguments and defaults to -1 when the
        // key is absent. With no arguments at all, the key is left out.
        if (getArguments() != null) {
            bundle.putInt("option_group", getArguments().getInt("option_group", -1));
        }
        fragment.setArguments(bundle);
        return (PaymentCardFragment) fragment;
    }

    /**
     * The toolbar is collapsed and scrollable and the bottom navigation is shown, while back,
     * filter and search are all off.
     */
    @Override
    public boolean isCollapsed() {
        return true;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public boolean isSearchVisible() {
        return false;
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public void resetToolbar() {

    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }
}
