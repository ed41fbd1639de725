/*
 * Stores a ConstraintLayout as the root of a ViewBinding, and the value passed to the private
 * constructor is the one getRoot hands back on every call.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the ConstraintLayout root of the drawer contacts bar and exposes it through
 * ViewBinding.
 */
public final
class DrawerContactsBarItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    private DrawerContactsBarItemBinding(ConstraintLayout root, ConstraintLayout callLayout, TextView callText, LinearLayout contactsEmail, LinearLayout contactsItem, LinearLayout contactsMessage, ImageView contactsMessageSpinnerIcon, TextView emailText) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the stored ConstraintLayout typed as View, which satisfies the ViewBinding
        // contract; this does no lookup and makes no copy.
        return root;
    }

}
