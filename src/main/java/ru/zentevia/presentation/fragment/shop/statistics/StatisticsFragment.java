/*
 * Statistics screen fragment that also tells the toolbar host how to present it: collapsed
 * toolbar, title from resources, empty subtitle, bottom navigation on the profile button, search
 * visible, and no back or filter. onCreateView builds the views and wires a UI handler and a
 * request controller through the $1 and $2 listeners. onActivityCreated subscribes once to two bus
 * events. onDestroy disposes the bus session and clears the cart subscriptions.
 */
package ru.zentevia.presentation.fragment.shop.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.shop.statistics.handler.StatisticsRequestController;
import ru.zentevia.presentation.fragment.shop.statistics.handler.StatisticsUiHandler;
import ru.zentevia.presentation.view.NoConnectionHolder;

import unnamed.DispatchTask;
import unnamed.StatisticsSliderCallback;
import unnamed.ToolbarHost;

public class StatisticsFragment extends Fragment implements ToolbarHost {

    public StatisticsUiHandler uiHandler;
    public StatisticsRequestController requestController;
    public View loadingView;
    public NoConnectionHolder noConnectionHolder;
    public MainActivity activity;
    public final RxBusSession busSession = new RxBusSession();
    public CartHandler cartHandler;
    /**
     * Stops the two bus subscriptions from being added again if onActivityCreated runs more than
     * once for this instance.
     */
    private boolean busSubscribed;

    @Override
    public final boolean isCollapsed() {
        return true;
    }
    
    @Override
    public final boolean isBottomNavVisible() {
        return true;
    }
    
    @Override
    public final boolean isSearchVisible() {
        return true;
    }
    
    @Override
    public final boolean isBackEnabled() {
        return false;
    }
    
    @Override
    public final boolean isFilterVisible() {
        return false;
    }
    
    @Override
    public final BottomNavButton getBottomNavButton() {
        return BottomNavButton.PROFILE;
    }
    
    @Override
    public final LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }
    
    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }
    
    @Override
    public final String resolveTitle(Context context) {
        return context.getString(R.string.statistics_title);
    }
    
    @Override
    public final String getSubtitle() {
        return "";
    }
    
    @Override
    public final void resetToolbar() {
        // do nothing
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (busSubscribed) {
            return;
        }
        busSubscribed = true;

        RxBusSession busSession = this.busSession;
        // Each event gets its own StatisticsSliderCallback bound to this fragment.
        busSession.subscribeEvent("need_update_work_list", new StatisticsSliderCallback(this, 0));
        busSession.subscribeEvent("slider_closed", new StatisticsSliderCallback(this, 1));
    }

    @Override
    public final void hideKeyboard() {
        // do nothing
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    /**
     * There is no selection to clear; the method returns Unit to satisfy the interface.
     */
    @Override
    public final Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_statistics, container, false);
        this.noConnectionHolder = rootView.findViewById(R.id.noConnectionHolder);
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.activity = (MainActivity) getActivity();
        // A recreated view would otherwise leave the old cart handler's subscriptions active, so
        // they are cleared before it is replaced.
        if (this.cartHandler != null) {
            this.cartHandler.clearSubscriptions();
        }
        this.cartHandler = new CartHandler(getContext(), (kotlin.jvm.functions.Function0) new DispatchTask(this, 22));
        // uiHandler is assigned before the request controller exists, so the $2 callbacks always
        // find it set.
        this.uiHandler = new StatisticsUiHandler(this.activity, rootView, new StatisticsFragment$1(this));

        this.requestController = new StatisticsRequestController(this, new StatisticsFragment$2(this));

        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Disposing the session drops the subscriptions made in onActivityCreated before the
        // fragment is destroyed.
        this.busSession.dispose();

        CartHandler cartHandler = this.cartHandler;
        if (cartHandler != null) {
            cartHandler.clearSubscriptions();
        }

        super.onDestroy();
    }

}
