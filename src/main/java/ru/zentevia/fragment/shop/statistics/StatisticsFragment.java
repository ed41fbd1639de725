/*
 * Shows item statistics in a list: StatisticsUiHandler owns the views and reports user actions,
 * which go to StatisticsRequestController, and its results come back to update the list, hide the
 * progress panel and show or hide the no-connection overlay. Both helpers are rebuilt on each
 * onCreateView, and because the instance is retained, the earlier controller and cart handler are
 * shut down first. The fragment's toString() is its event key: it goes into the work page it opens
 * and into bus messages, and incoming bus events carrying another key are ignored.
 */
package ru.zentevia.fragment.shop.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.mastershop.MasterShopUtils;
import ru.zentevia.fragment.shop.OwnShopFragment;
import ru.zentevia.fragment.shop.statistics.handler.StatisticsRequestController;
import ru.zentevia.fragment.shop.statistics.handler.StatisticsUiHandler;
import ru.zentevia.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;
import ru.zentevia.fragment.workpage.WorkPageFragment;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.fragment.workpage.model.UpdateWorksData;
import ru.zentevia.fragment.works.model.SliderClosedData;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.shop.get.own.EntityOwnShopData;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.cart.CartHandler;

import server.ResponseType;

public class StatisticsFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Holds the bus subscriptions made in onActivityCreated so onDestroy can dispose them
     * together.
     */
    private final RxBusSession rxBusSession = new RxBusSession();

    private View mProgressPanel;
    private NoConnectionHolder mNoConnectionHolder;

    private CartHandler cartHandler;

    private StatisticsRequestController requestController;
    private StatisticsUiHandler uiHandler;

    private MainActivity owner;

    /**
     * Stops a second subscription: a retained instance can reach onActivityCreated again after its
     * activity is recreated, and this flag survives with it.
     */
    private boolean busSubscribed;

    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    /**
     * Returns Unit.INSTANCE so the method reference can serve as the Unit-returning callback
     * CartHandler takes; it relies on owner, which onCreateView sets before CartHandler is built.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps the controller, cart handler and bus session across
        // configuration changes, so this method may run several times on one object.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_statistics, container, false);
        mNoConnectionHolder = root.findViewById(R.id.no_connection_overlay);
        mProgressPanel = root.findViewById(R.id.progress_panel);
        owner = (MainActivity) getActivity();
        // Shuts down the controller left from an earlier view before a new one replaces it; the
        // cart handler below is treated the same way.
        if (requestController != null) {
            requestController.cancel();
        }
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);
        // These callbacks read the requestController field when they fire, so they reach the
        // controller assigned below, as long as none fires before that assignment.
        uiHandler = new StatisticsUiHandler(owner, root, new StatisticsUiHandler.Listener() {
            @Override
            public void onNeedRefreshList() {
                requestController.refreshStatistics();
            }

            @Override
            public void onNeedUploading() {
                requestController.getStatistics();
            }

            @Override
            public void onStatisticsTypeChanged(StatisticsType type) {
                requestController.applyStatisticType(type);
            }

            @Override
            public void onStatisticsDirectionChanged(StatisticsDirection direction) {
                requestController.applyStatisticDirection(direction);
            }

            @Override
            public void onNeedOpenOwnShop() {
                openOwnShop();
            }

            @Override
            public void onItemClick(int position, List<IndexingInfo> indexingInfo) {
                moveOnWorkPageFragment(position, indexingInfo);
            }
        });
        requestController = new StatisticsRequestController(this, new StatisticsRequestController.Listener() {
            @Override
            public void onFirstLoadingCompleted(EntityOwnShopData data) {
                // First load: inputs are enabled and the list is filled from the response, then
                // the progress panel and overlay are cleared.
                uiHandler.enableInputs();
                uiHandler.refreshStatisticsList(data);
                mProgressPanel.setVisibility(View.GONE);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onStatisticsUploadingReceived(EntityOwnShopData data) {
                uiHandler.enableInputs();
                uiHandler.updateStatisticsList(data);
                // Later loads also publish the new works list, so a work page opened from here can
                // follow the added items.
                notifyWorksListChanged(data);
                mProgressPanel.setVisibility(View.GONE);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onNeedUpdateCounters(EntityNew en, ResponseType type) {
                proceedCountersUpdating(en, type);
            }

            @Override
            public void onError() {
                mProgressPanel.setVisibility(View.GONE);
                // On failure the spinner is hidden, and NoConnectionHolder decides whether the
                // overlay is shown.
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        });
        return root;
    }

    /**
     * Turns the response's master items into IndexingInfo and broadcasts them under this
     * fragment's key, the same key moveOnWorkPageFragment puts into the work page's bundle.
     */
    private void notifyWorksListChanged(EntityOwnShopData response) {
        UpdateWorksData data = new UpdateWorksData();
        data.setEventKey(toString());
        data.setWorks(MasterShopUtils.getWorksIndexingInfo(response.getEntityMasterItems().getItems()));
        RxBus.INSTANCE.publish("need_update_work_slider_adapter_with_data_autobus_key", data);
    }

    /**
     * Opens the work pager at the tapped position over a snapshot of all loaded items; event_key
     * lets later need_update_work_list and slider_closed events be matched back to this instance.
     */
    private void moveOnWorkPageFragment(int position, List<IndexingInfo> indexingInfo) {
        final Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("event_key", toString());
        owner.openFragmentForce(WorkPageFragment.Companion.getInstance(indexingInfo, bundle));
    }

    private void openOwnShop() {
        OwnShopFragment fragment = OwnShopFragment.Companion.newInstance();
        fragment.setNeedCreateWork(true);
        owner.openFragmentForce(fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (busSubscribed) {
            return;
        }
        busSubscribed = true;
        rxBusSession
                .listen("need_update_work_list", (String eventKey) -> {
                    onNeedUpdateWorkList(eventKey);
                    return Unit.INSTANCE;
                })
                .listen("slider_closed", (SliderClosedData data) -> {
                    onSliderClosed(data);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Reloads statistics only when the event's key equals this instance's toString(); events from
     * other screens on the same bus key are dropped.
     */
    private void onNeedUpdateWorkList(String eventKey) {
        if (!eventKey.equals(toString())) {
            return;
        }
        requestController.getStatistics();
    }

    private void onSliderClosed(SliderClosedData data) {
        if (!data.getEventKey().equals(toString())) {
            return;
        }
        // Scrolls the list to the item the pager was showing when it closed.
        uiHandler.scrollToPosition(data.getPosition());
    }

    private void proceedCountersUpdating(EntityNew en, ResponseType type) {
        cartHandler.changeCountersIfNeeded(en, type);
    }

    @Override
    public void onDestroy() {
        // Disposing here, not when the view goes away, matches subscriptions that are made once
        // and live as long as the retained instance.
        rxBusSession.dispose();
        if (requestController != null) {
            requestController.cancel();
        }
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.statistics_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.statistics_analytics_name);
    }

    /**
     * A root screen under the profile tab of the bottom bar, which never reports unfinished
     * actions.
     */
    @Override
    public boolean isRootScreen() {
        return true;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.PROFILE;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onResumeFragment() {}

    @Override
    public void notifyBackPressed() {}
}
