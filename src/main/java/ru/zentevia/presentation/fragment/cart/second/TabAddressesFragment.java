/*
 * Hosts a two-tab pager in the cart's address step, with saved addresses first and a new-address
 * form second, both built from this fragment's arguments. The city id lives in cityId, is saved
 * under CITY_ID in onSaveInstanceState and is read back in onCreateView, and the fragment is
 * retained across configuration changes. The new-address tab receives cityId and items by direct
 * field assignment rather than through its arguments. Resuming the screen publishes
 * ADDRESS_FRAGMENT_RESUMED on the RxBus for any subscriber.
 */
package ru.zentevia.presentation.fragment.cart.second;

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
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;
import ru.zentevia.presentation.view.tabs.TabAdapter;

public class TabAddressesFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Key prefixed with the class's canonical name so it does not clash with other entries in the
     * saved state.
     */
    public static final String CITY_ID = TabAddressesFragment.class.getCanonicalName() + ".CITY_ID";
    /**
     * "-1" stays in place when nothing was saved or the saved bundle lacks the key.
     */
    String cityId = "-1";
    /**
     * Handed by reference to the new-address tab when the pager is built.
     */
    ArrayList<EntityCartWork> items;
    public static final String ADDRESS_FRAGMENT_RESUMED = "address_fragment_resumed";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(CITY_ID, cityId);
        super.onSaveInstanceState(outState);
    }

    public static TabAddressesFragment newInstance() {
        return new TabAddressesFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The city id must be restored before getFragmentsList copies it into the new-address
            // tab, which happens a few lines below.
            cityId = savedInstanceState.getString(CITY_ID, "-1");
        }
        setRetainInstance(true);
        View view = inflater.inflate(R.layout.fragment_tab_addresses, container, false);
        ViewPager pager = view.findViewById(R.id.old_addresses_tab_pager);
        // Fragments and titles are matched by position, so adding or reordering a tab means
        // changing getFragmentsList and getTitlesList together.
        pager.setAdapter(new TabAdapter(getChildFragmentManager(), getFragmentsList(), getTitlesList(), false));
        ((SlidingTabLayout) view.findViewById(R.id.old_addresses_sliding_tabs)).setViewPager(pager);
        return view;
    }

    private List<Fragment> getFragmentsList() {
        final List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(OldAddressesFragment.newInstance(getArguments()));
        NewAddressFragment newAddressFragment = NewAddressFragment.newInstance(getArguments());
        newAddressFragment.cityId = cityId;
        newAddressFragment.items = items;
        fragments.add(newAddressFragment);
        return fragments;
    }

    private List<String> getTitlesList() {
        return new ArrayList<String>(Arrays.asList(getString(R.string.tab_address_label), getString(R.string.tab_new_address_label)));
    }

    @Override
    public String getFragmentName(final Context context) {
        return context.getString(R.string.address_cart_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(final Context context) {
        return context.getString(R.string.cart_tab_address_analytics_name);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.CART;
    }

    @Override
    public void onResumeFragment() {
        RxBus.INSTANCE.publish(ADDRESS_FRAGMENT_RESUMED);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return false;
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
    public void notifyBackPressed() {
    }
}
