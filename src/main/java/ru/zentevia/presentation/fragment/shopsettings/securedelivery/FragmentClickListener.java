package ru.zentevia.presentation.fragment.shopsettings.securedelivery;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f;

/**
 * One listener serves three fragments. Index 0 expects SetCityFragment, 1 expects
 * SetDeliveryPointFragment, and any other value expects SetPriceFragment. A mismatched pair throws
 * ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int index;
    public final Fragment fragment;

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
                String selectedCity = setCityFragment.selectedCity;
                // Both flags default to false when absent. requireArguments throws if the fragment
                // was given no arguments.
                boolean withCityCode = setCityFragment.requireArguments().getBoolean("with_city_code", false);
                boolean withCityPoint = setCityFragment.requireArguments().getBoolean("with_city_point", false);
                kotlinx.coroutines.a.v(f.a(setCityFragment), null, null,
                        new SetCityFragment$onViewCreated$2$1(setCityFragment, withCityCode, selectedCity, withCityPoint, null), 3);
                break;

            case 1:
                SetDeliveryPointFragment setPointFragment = (SetDeliveryPointFragment) fragment;
                kotlinx.coroutines.a.v(f.a(setPointFragment), null, null,
                        new SetDeliveryPointFragment$onViewCreated$2$1(setPointFragment, null), 3);
                break;

            default:
                SetPriceFragment setPriceFragment = (SetPriceFragment) fragment;
                kotlinx.coroutines.a.v(f.a(setPriceFragment), null, null,
                        new SetPriceFragment$onViewCreated$3$1(setPriceFragment, null), 3);
                break;
        }
    }
}
