/*
 * Root screen for club cards: each view creation builds a cart handler and loads card data through
 * ClubCardsModel. With auto payment enabled, the card list is bound into a single container and
 * the tabs are hidden; otherwise a two-tab pager (payment, then list) is shown. An RxBusSession,
 * subscribed once per retained instance, routes bus events to the offline overlay, list refresh
 * after payment, counter updates, tab switching and view updates. The session and the handler are
 * released in onDestroy, and the bus handlers share root, mNoConnectionHolder and
 * clubCardsFragment with the view code.
 */
package ru.zentevia.fragment.clubcard;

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

import ru.zentevia.R;
import ru.zentevia.fragment.clubcard.list.ClubCardsFragment;
import ru.zentevia.fragment.clubcard.list.ClubCardsModel;
import ru.zentevia.fragment.clubcard.list.PaidClubCardsViewModel;
import ru.zentevia.fragment.clubcard.payment.PaymentCardFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.model.main.ResponseMetaData;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.clubcard.list.EntityClubCardListData;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.ui.view.tabs.SlidingTabLayout;
import ru.zentevia.ui.view.tabs.TabAdapter;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.cart.CartHandler;

import server.ResponseType;

public class ClubCardFragment extends Fragment implements NamedFragmentCallback {

    public static final String TAG = "CLUB_CARD_FRAGMENT";
    /**
     * Bus event keys handled in subscribeToRxBus; senders must post to these exact strings.
     */
    public static final String CHANGE_NO_CONNECTION_HOLDER_VISIBILITY = "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY";
    public static final String SWITCH_TO_NEW_TAB = ClubCardFragment.class.getCanonicalName() + ".SWITCH_TO_NEW_TAB";
    public static final String UPDATE_VIEW = ClubCardFragment.class.getCanonicalName() + ".UPDATE_VIEW";

    private MainActivity owner;
    private View root;
    private NoConnectionHolder mNoConnectionHolder;
    /**
     * Belongs to the fragment instance, not the view, so it survives view rebuilds and is disposed
     * only in onDestroy.
     */
    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Stops a second subscription, because onCreateView runs again on the retained instance.
     */
    private boolean subscribedToRxBus;
    private CartHandler cartHandler;
    private ClubCardsFragment clubCardsFragment;

    public static ClubCardFragment newInstance() {
        return new ClubCardFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // A retained instance keeps rxBusSession, subscribedToRxBus and the other fields across
        // configuration changes, while the view is inflated anew.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        // The cast requires a MainActivity host; any other activity makes it throw
        // ClassCastException.
        owner = (MainActivity) getActivity();
        // Subscribing before inflation means bus handlers may run before root is set;
        // switchToNewTab checks for that. The retained session is subscribed only once.
        if (!subscribedToRxBus) {
            subscribeToRxBus();
            subscribedToRxBus = true;
        }
        root = inflater.inflate(R.layout.fragment_club_card, container, false);
        mNoConnectionHolder = root.findViewById(R.id.no_connection_overlay);
        init();
        return root;
    }

    private void init() {
        // Releases the handler from an earlier view before replacing it, so only one CartHandler
        // is live per instance.
        if (cartHandler != null) cartHandler.onDestroy();
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);
        // Passing null forces a fresh load from ClubCardsModel instead of reusing data.
        updateView(null);
    }

    /**
     * Data with a card list is rendered at once. Otherwise a progress panel shows while
     * ClubCardsModel loads: success renders the result, and failure clears the single-page
     * container and builds the tabs with no data.
     */
    public void updateView(EntityClubCardListData data) {
        if (data != null && data.getCardList() != null) {
            updateViewWithData(data);
        } else {
            final View progressBar = root.findViewById(R.id.progress_panel);
            progressBar.setVisibility(View.VISIBLE);
            FrameLayout pagerContainer = root.findViewById(R.id.paid_cards_single_page_container);
            new ClubCardsModel(result -> {
                // The load can finish after the fragment is detached; the check keeps the
                // callbacks from touching views or the child fragment manager then.
                if (isAdded()) {
                    updateViewWithData(result);
                    progressBar.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }, () -> {
                if (isAdded()) {
                    pagerContainer.removeAllViews();
                    progressBar.setVisibility(View.GONE);
                    initTabs(null);
                }
                return Unit.INSTANCE;
            }).updateList();
        }
    }

    private void updateViewWithData(EntityClubCardListData data) {
        FrameLayout pagerContainer = root.findViewById(R.id.paid_cards_single_page_container);
        // In auto-payment mode the list layout is inflated into the container on the first update,
        // and the existing first child is reused on later ones.
        if (data.getCardList().isAutoPaymentEnabled()) {
            hideTabs();
            PaidClubCardsViewModel paidClubCardsViewModel = new PaidClubCardsViewModel();
            View contentView = pagerContainer.getChildCount() == 0 ?
                    LayoutInflater.from(root.getContext())
                            .inflate(R.layout.fragment_club_card_list, pagerContainer) :
                    pagerContainer.getChildAt(0);
            paidClubCardsViewModel.bind(contentView, owner, data);
        } else {
            // Clears the single-page layout so it does not sit over the pager.
            pagerContainer.removeAllViews();
            initTabs(data);
        }
    }

    private void hideTabs() {
        SlidingTabLayout slidingTabLayout = root.findViewById(R.id.club_card_sliding_tabs);
        ViewPager tabPager = root.findViewById(R.id.club_card_tab_pager);
        // An empty adapter drops the tab fragments before the pager is hidden. Clearing
        // clubCardsFragment turns onSuccessfullyPayed into a no-op in this mode.
        tabPager.setAdapter(new TabAdapter(getChildFragmentManager(),
                Collections.emptyList(),
                Collections.emptyList(),
                false));
        slidingTabLayout.setViewPager(tabPager);
        slidingTabLayout.setVisibility(View.GONE);
        tabPager.setVisibility(View.GONE);
        clubCardsFragment = null;
    }

    /**
     * data is null after a failed load; the list tab then gets null custom data and auto payment
     * stays unchecked.
     */
    private void initTabs(EntityClubCardListData data) {
        SlidingTabLayout slidingTabLayout = root.findViewById(R.id.club_card_sliding_tabs);
        slidingTabLayout.setVisibility(View.VISIBLE);
        ViewPager tabPager = initAndGetPager(data);
        slidingTabLayout.setViewPager(tabPager);
    }

    /**
     * Returns Unit so the method reference can be passed to CartHandler as a Kotlin function.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    public NoConnectionHolder getNoConnectionHolder() {return mNoConnectionHolder;}

    private void proceedCountersUpdating(EntityNew newEntity, ResponseType responseType) {
        cartHandler.changeCountersIfNeeded(newEntity, responseType);
    }

    private ViewPager initAndGetPager(EntityClubCardListData data) {
        ViewPager pager = root.findViewById(R.id.club_card_tab_pager);
        pager.setVisibility(View.VISIBLE);
        // New child fragments are made on every build; the list fragment is kept so a successful
        // payment can refresh it.
        clubCardsFragment = ClubCardsFragment.Companion.newInstance();
        clubCardsFragment.setCustomData(data);
        boolean autoPayment = false;
        if (data != null && data.getCardList() != null) autoPayment = data.getCardList().isAutoPaymentChecked();
        final PaymentCardFragment paymentCardFragment = PaymentCardFragment.Companion.newInstance();
        Bundle args = new Bundle();
        args.putBoolean(PaymentCardFragment.Companion.getAUTO_PAYMENT_CHECKED(), autoPayment);
        paymentCardFragment.setArguments(args);
        // This order fixes the tab indexes at 0 for payment and 1 for the list; switchToNewTab
        // relies on index 0.
        List<Fragment> tabsFragments = Arrays.asList(paymentCardFragment, clubCardsFragment);
        List<String> titles = Arrays.asList(
                getString(R.string.club_card_payment_tab_title),
                getString(R.string.club_card_list_tab_title));
        pager.setAdapter(new TabAdapter(getChildFragmentManager(), tabsFragments, titles, false));
        return pager;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * UPDATE_VIEW passes its payload straight to updateView, so posting null triggers a reload.
     */
    private void subscribeToRxBus() {
        rxBusSession
                .listen(CHANGE_NO_CONNECTION_HOLDER_VISIBILITY,
                        (Boolean visible) -> {
                            changeNoConnectionHolderVisibility(visible);
                            return Unit.INSTANCE;
                        })
                .listen(PaymentCardFragment.Companion.getSUCCESSFULLY_PAYED(),
                        () -> {
                            onSuccessfullyPayed();
                            return Unit.INSTANCE;
                        })
                .listen(PaymentCardFragment.Companion.getENTITY_NEW_RECEIVED(),
                        (ResponseMetaData metaData) -> {
                            onEntityNewReceived(metaData);
                            return Unit.INSTANCE;
                        })
                .listen(SWITCH_TO_NEW_TAB,
                        () -> {
                            switchToNewTab();
                        })
                .listen(UPDATE_VIEW, this::updateView)
        ;
    }

    private void switchToNewTab() {
        // The subscription is made before the first inflation, so root can still be null when this
        // event arrives.
        if (root != null) {
            ViewPager tabPager = root.findViewById(R.id.club_card_tab_pager);
            if (tabPager != null) {
                tabPager.setCurrentItem(0);
            }
        }
    }

    private void changeNoConnectionHolderVisibility(boolean visible) {
        // mNoConnectionHolder is null until the first view is inflated, and afterwards holds the
        // holder from the latest onCreateView.
        if (visible) {
            NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
        } else {
            NoConnectionHolder.hideHolder(mNoConnectionHolder);
        }
    }

    private void onSuccessfullyPayed() {
        // Null in auto-payment mode, or before the tabs are built, so then nothing is refreshed.
        if (clubCardsFragment != null) {
            clubCardsFragment.updateListByDatabase();
        }
    }

    private void onEntityNewReceived(ResponseMetaData metaData) {
        // Forwards the new-entity data and response type to the CartHandler created in init.
        proceedCountersUpdating(metaData.getEntityNew(), metaData.getResponseType());
    }

    @Override
    public void onDestroy() {
        // Disposed here, not with the view, because the subscription belongs to the retained
        // instance.
        rxBusSession.dispose();
        if (cartHandler != null) cartHandler.onDestroy();
        super.onDestroy();
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean canShowToolbarShadow() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return true;
    }

    @Override
    public String getFragmentName(Context context) {
        // Title and analytics name come from string resources of the given context, so they follow
        // its locale.
        return context.getString(R.string.club_card_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.club_card_analytics_name);
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void onResumeFragment() {

    }
}
