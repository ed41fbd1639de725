package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RootViewHolder;

/**
 * Holds the ConstraintLayout root of the drawer contacts bar and exposes it through
 * RootViewHolder.
 */
public final
class DrawerContactsBarItemBinding implements RootViewHolder {

    public final ConstraintLayout root;

    private DrawerContactsBarItemBinding(ConstraintLayout root, ConstraintLayout callLayout, TextView callText, LinearLayout contactsEmail, LinearLayout contactsItem, LinearLayout contactsMessage, ImageView contactsMessageSpinnerIcon, TextView emailText) {
        this.root = root;
    }

    /**
     * Returns the root as a plain View; callers needing ConstraintLayout methods can read the
     * public field.
     */
    @Override
    public final
    View getRoot() {
        return root;
    }

}
