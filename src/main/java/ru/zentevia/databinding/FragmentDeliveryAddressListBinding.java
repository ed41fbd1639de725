/*
 * Holds the ConstraintLayout root of a delivery address list layout and returns it through
 * ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryAddressListBinding implements ViewBinding {
    public final ConstraintLayout root;

    private FragmentDeliveryAddressListBinding(ConstraintLayout root, RadioGroup deliveryAddressGroup) {
        this.root = root;
    }

    /**
     * getRoot widens the stored ConstraintLayout to View without copying it or searching for
     * anything.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
