package ru.zentevia.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RootViewHolder;

/**
 * Holds the ConstraintLayout root. getRoot returns it as a plain View.
 */
public final class FragmentDeliveryAddressListBinding implements RootViewHolder {
    public final ConstraintLayout root;

    private FragmentDeliveryAddressListBinding(ConstraintLayout root, RadioGroup deliveryAddressGroup) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
