/*
 * Applies values delivered to it to the EnterCityFragment, with the kind code fixed at
 * construction deciding the effect: toggling the location icon and the loader, showing a message
 * dialog, refilling the city suggestions, setting or clearing the city input, or enabling the
 * continue button. Each call casts the incoming value to the type its kind expects, so a
 * mismatched value throws ClassCastException and a null value throws through unboxing or
 * requireNonNull. Every path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.create.selectCity.CitiesDropDownAdapter;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;

public final class EnterCityObserver implements ValueCallback2 {
    /**
     * Codes 0 to 5 have their own cases; any other value, including negatives, drives the continue
     * button.
     */
    public final int kind;
    public final EnterCityFragment fragment;

    public EnterCityObserver(EnterCityFragment enterCityFragment, int i) {
        this.kind = i;
        this.fragment = enterCityFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        EnterCityFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                Boolean isVisible = (Boolean) value;
                EnterCityFragment.Companion companion = EnterCityFragment.Companion;
                // A true value sets View.VISIBLE and false sets View.GONE. If locationView
                // is null, nothing changes.
                if (isVisible.booleanValue()) {
                    View selectCityLocation = this$0.getBinding().cityInput.locationView;
                    if (selectCityLocation != null) {
                        selectCityLocation.setVisibility(View.VISIBLE);
                    }
                } else {
                    View selectCityLocation2 = this$0.getBinding().cityInput.locationView;
                    if (selectCityLocation2 != null) {
                        selectCityLocation2.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Boolean isVisible2 = (Boolean) value;
                EnterCityFragment.Companion companion2 = EnterCityFragment.Companion;
                // The loader uses the same mapping: true gives VISIBLE, false gives GONE.
                this$0.getBinding().progress.loader.setVisibility(isVisible2.booleanValue() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 2:
                String message = (String) value;
                EnterCityFragment.Companion companion3 = EnterCityFragment.Companion;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Objects.requireNonNull(message);
                Context requireContext = this$0.requireContext();
                // The message is shown against the fragment's context, and requireContext needs
                // the fragment to be attached, so a message arriving after the fragment detaches
                // throws IllegalStateException.
                DialogUtils.showMessage(dialogUtils, message, requireContext, null, 12);
                return Unit.INSTANCE;
            case 3:
                List list = (List) value;
                EnterCityFragment.Companion companion4 = EnterCityFragment.Companion;
                CitiesDropDownAdapter citiesDropDownAdapter = (CitiesDropDownAdapter) this$0.cityAdapterLazy.getValue();
                Objects.requireNonNull(list);
                citiesDropDownAdapter.getClass();
                List list2 = citiesDropDownAdapter.cities;
                // The adapter's own list is cleared and refilled in place rather than replaced, so
                // it ends up holding exactly the new cities in order; an empty list leaves it
                // empty, and notifyDataSetChanged then tells the adapter's observers that the data
                // changed.
                list2.clear();
                list2.addAll(list);
                citiesDropDownAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 4:
                String qualifiedName = (String) value;
                EnterCityFragment.Companion companion5 = EnterCityFragment.Companion;
                Objects.requireNonNull(qualifiedName);
                // A non-empty name is written with the flag true, while an empty string clears the
                // field instead of setting an empty value.
                if (qualifiedName.length() > 0) {
                    this$0.getBinding().cityInput.setValue(qualifiedName, true);
                } else {
                    this$0.getBinding().cityInput.clear();
                }
                return Unit.INSTANCE;
            case 5:
                // Same handling as case 4: a name of "" clears the input and "X" sets it.
                String qualifiedName2 = (String) value;
                EnterCityFragment.Companion companion6 = EnterCityFragment.Companion;
                Objects.requireNonNull(qualifiedName2);
                if (qualifiedName2.length() > 0) {
                    this$0.getBinding().cityInput.setValue(qualifiedName2, true);
                } else {
                    this$0.getBinding().cityInput.clear();
                }
                return Unit.INSTANCE;
            default:
                Boolean visibility = (Boolean) value;
                EnterCityFragment.Companion companion7 = EnterCityFragment.Companion;
                View view = this$0.getBinding().continueButton;
                Objects.requireNonNull(visibility);
                // The boolean maps straight to the enabled state, so false disables the button
                // without hiding it.
                view.setEnabled(visibility.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
