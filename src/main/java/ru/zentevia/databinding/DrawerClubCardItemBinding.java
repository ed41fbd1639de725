/*
 * Wraps a RelativeLayout as a ViewBinding whose root is fixed at construction, and callers reach
 * that view through getRoot or the public field.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the RelativeLayout root of a drawer club-card item and exposes it through ViewBinding.
 */
public final
class DrawerClubCardItemBinding implements ViewBinding {

    /**
     * Set once in the constructor and never reassigned, so every getRoot call returns this same
     * RelativeLayout.
     */
    public final RelativeLayout root;

    private DrawerClubCardItemBinding(RelativeLayout root, LinearLayout clubCardAvailableItem, LinearLayout clubCardBuyLuter, LinearLayout clubCardContainer, TextView clubCardIsUpgrade, ImageView clubCardNameSpinnerIcon, TextView clubCardSpinnerText, TextView clubCardText) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
