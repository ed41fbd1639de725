package ru.zentevia.presentation.fragment.shopsettings.securedelivery;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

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
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(setCityFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SetCityFragment$onViewCreated$2$1(setCityFragment, withCityCode, selectedCity, withCityPoint, null));
                break;

            case 1:
                SetDeliveryPointFragment setPointFragment = (SetDeliveryPointFragment) fragment;
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(setPointFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SetDeliveryPointFragment$onViewCreated$2$1(setPointFragment, null));
                break;

            default:
                SetPriceFragment setPriceFragment = (SetPriceFragment) fragment;
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(setPriceFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SetPriceFragment$onViewCreated$3$1(setPriceFragment, null));
                break;
        }
    }
}
