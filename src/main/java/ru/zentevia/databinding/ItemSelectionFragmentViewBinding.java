/*
 * Holds the ConstraintLayout root of an inflated layout that also carries a button, a CardView, an
 * ItemSelectionGridView and an LmProgressView, and returns that root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionGridView;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectionFragmentViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The root is the first argument.
     */
    private ItemSelectionFragmentViewBinding(ConstraintLayout rootLayout, Button button, CardView cardView, ItemSelectionGridView itemSelectionGridView, LmProgressView lmProgressView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
