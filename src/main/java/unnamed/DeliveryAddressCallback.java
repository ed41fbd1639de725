/*
 * Handles two results for the delivery-address screen, chosen by kind. Kind 0 reacts to a chosen
 * AddressPoint: it marks every open PayDeliveryFragment with need_update set to false, then goes
 * back. Any other kind takes a map and passes its text entry to the fragment through
 * applyAddressText.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.model.map.AddressPoint;
import ru.zentevia.presentation.fragment.cart.delivery.SelectDeliveryAddressFragment;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragment;

public final class DeliveryAddressCallback implements ValueFunction {
    public final int kind;
    public final SelectDeliveryAddressFragment fragment;

    public DeliveryAddressCallback(SelectDeliveryAddressFragment selectDeliveryAddressFragment, int i) {
        this.kind = i;
        this.fragment = selectDeliveryAddressFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        SelectDeliveryAddressFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // A null point does nothing: no arguments change and no back navigation happens.
                if ((AddressPoint) value != null) {
                    FragmentActivity activity = fragment.getActivity();
                    FragmentManager supportFragmentManager;
                    List<Fragment> fragments;
                    // With no activity or fragment manager the list is null and the argument
                    // update is skipped; with no activity the back press below is skipped too.
                    if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                        fragments = supportFragmentManager.getFragments();
                    } else {
                        fragments = null;
                    }
                    if (fragments != null) {
                        for (Fragment child : fragments) {
                            if (child instanceof PayDeliveryFragment) {
                                // setArguments replaces the child's whole argument bundle with
                                // this single flag, so any earlier arguments on that fragment are
                                // dropped.
                                Bundle bundle = Bundles.ofBoolean("need_update", false);
                                ((PayDeliveryFragment) child).setArguments(bundle);
                            }
                        }
                    }
                    ComponentActivity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        // Runs only after the arguments are updated, so they are already in place
                        // when the screen is left.
                        hostActivity.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Non-map values and a missing or null text entry are ignored; for a map with text
                // 12, applyAddressText receives the string "12".
                if (value instanceof Map) {
                    Object text = ((Map) value).get("text");
                    if (text != null) {
                        fragment.applyAddressText(text.toString());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
