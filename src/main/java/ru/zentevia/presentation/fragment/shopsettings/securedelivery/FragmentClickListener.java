/*
 * Routes a confirm click to one of three settings fragments, chosen by the index given at
 * construction. Index 0 launches a city connection action built from the selected city and two
 * argument flags. Index 1 calls onConfirmClick on the delivery point fragment, and any other value
 * calls it on the price fragment.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class FragmentClickListener implements View.OnClickListener {

    public final int index;
    public final Fragment fragment;

    /**
     * The index must match the concrete fragment type, because onClick casts the fragment and a
     * mismatch throws ClassCastException.
     */
    public FragmentClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The index selects which settings fragment launches its save coroutine
        switch (index) {
            case 0:
                SetCityFragment setCityFragment = (SetCityFragment) fragment;
                String selectedCity = setCityFragment.selectedCityId;
                // Both flags default to false when absent, but requireArguments throws if the
                // fragment has no arguments bundle at all.
                boolean withCityCode = setCityFragment.requireArguments().getBoolean("with_city_code", false);
                boolean withCityPoint = setCityFragment.requireArguments().getBoolean("with_city_point", false);
                new ConnectCityAction(setCityFragment, withCityCode, selectedCity, withCityPoint).launch();
                break;

            case 1:
                SetDeliveryPointFragment setPointFragment = (SetDeliveryPointFragment) fragment;
                setPointFragment.onConfirmClick();
                break;

            default:
                SetPriceFragment setPriceFragment = (SetPriceFragment) fragment;
                setPriceFragment.onConfirmClick();
                break;
        }
    }
}
