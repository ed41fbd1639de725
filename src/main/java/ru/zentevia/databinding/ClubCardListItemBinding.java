/*
 * Binding for a club card list row whose getRoot returns its LinearLayout root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ClubCardListItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The active and date texts, the icon, the order-history text and the title are accepted and
     * not stored.
     */
    private ClubCardListItemBinding(
            LinearLayout linearLayout,
            TextView activeText,
            TextView dateText,
            AppCompatImageView imageIcon,
            TextView orderHistory,
            TextView titleText
    ) {
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
