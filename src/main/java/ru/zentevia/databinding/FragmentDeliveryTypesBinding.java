/*
 * Holds the LinearLayout root of a delivery types layout and exposes it through
 * ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryTypesBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Private; root is the one value kept here, set once and returned unchanged by getRoot.
     */
    private FragmentDeliveryTypesBinding(LinearLayout root, LinearLayout layoutTransporter, LinearLayout layoutAddress, Spinner spinnerTransporter, TextView titleTransporter, Button saveButton, LinearLayout layoutPickupPoint, LinearLayout layoutPoint, Spinner spinnerPickupPoint, TextView titlePickupPoint) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
