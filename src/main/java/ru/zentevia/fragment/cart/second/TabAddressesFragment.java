/*
 * Hosts two tabs in a ViewPager, saved addresses and a new address, both built from this
 * fragment's own argument bundle. The selected city id survives state saving and restoring and is
 * handed to the new-address tab along with items. When the screen resumes it publishes
 * ADDRESS_FRAGMENT_RESUMED on the bus, which OldAddressesFragment uses to hide its progress panel.
 */
package ru.zentevia.fragment.cart.second;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.server.entities.cart.firststep.EntityCartWork;
import ru.zentevia.ui.view.tabs.SlidingTabLayout;
import ru.zentevia.ui.view.tabs.TabAdapter;
import ru.zentevia.common.rxBus.RxBus;

public class TabAddressesFragment extends Fragment implements NamedFragmentCallback {
    /**
     * Prefixed with the class's canonical name so the saved-state key cannot clash with other keys
     * in the same bundle.
     */
    public static final String CITY_ID = TabAddressesFragment.class.getCanonicalName() + ".CITY_ID";
    /**
     * The bus topic shared with OldAddressesFragment; both sides must use this exact value.
     */
    public static final String ADDRESS_FRAGMENT_RESUMED = "address_fragment_resumed";

    /**
     * "-1" stands for no city, both before any value is set and when restored state lacks the key.
     */
    String cityId = "-1";
    /**
     * Not assigned in this class; whatever it holds when the tabs are built is given to
     * NewAddressFragment.
     */
    ArrayList<EntityCartWork> items;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(CITY_ID, cityId);
        super.onSaveInstanceState(outState);
    }

    public static TabAddressesFragment newInstance() {
        return new TabAddressesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The city id is restored before the tabs are built so that NewAddressFragment receives
        // the restored value.
        if (savedInstanceState != null) {
            cityId = savedInstanceState.getString(CITY_ID, "-1");
        }
        // The instance is retained across configuration changes, so cityId and items keep their
        // values too.
        setRetainInstance(true);
        View rootView = inflater.inflate(R.layout.fragment_tab_addresses, container, false);

        ViewPager myViewPager = rootView.findViewById(R.id.old_addresses_tab_pager);
        // Pages live in the child fragment manager; page order follows getFragmentsList and must
        // match getTitlesList.
        TabAdapter myPagerAdapter = new TabAdapter(getChildFragmentManager(), getFragmentsList(), getTitlesList(), false);
        myViewPager.setAdapter(myPagerAdapter);

        SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.old_addresses_sliding_tabs);
        slidingTabLayout.setViewPager(myViewPager);

        return rootView;
    }

    /**
     * Both tabs get the same arguments bundle object, so values one tab writes into it are visible
     * to the other. Index 0 is the saved-address tab and index 1 the new-address tab.
     */
    private List<Fragment> getFragmentsList() {
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(OldAddressesFragment.newInstance(getArguments()));

        NewAddressFragment frg = NewAddressFragment.newInstance(getArguments());
        frg.cityId = cityId;
        frg.items = items;

        fragmentList.add(frg);

        return fragmentList;
    }

    private List<String> getTitlesList() {
        return new ArrayList<>(Arrays.asList(
                getString(R.string.tab_address_label),
                getString(R.string.tab_new_address_label)));
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.address_cart_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.cart_tab_address_analytics_name);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.CART;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return false;
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public void onResumeFragment() {
        // Signals a return to this screen so the saved-address tab can hide its progress panel.
        RxBus.INSTANCE.publish(ADDRESS_FRAGMENT_RESUMED);
    }
}
