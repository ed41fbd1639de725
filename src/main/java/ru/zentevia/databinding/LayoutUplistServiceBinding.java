/*
 * Binds a service block layout whose root is a ConstraintLayout; its constructor also takes a
 * content layout, a RecyclerView, a DiscountBadgeView, an OrangeRadioGroup, an optional icon and a
 * text view.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.utils.DiscountBadgeView;
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioGroup;

import androidx.viewbinding.ViewBinding;

public final class LayoutUplistServiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Private, so construction happens only inside this class; icon is the one parameter marked
     * nullable, and every other view is required.
     */
    private LayoutUplistServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull RecyclerView list,
            @NonNull DiscountBadgeView discountBadge, @NonNull OrangeRadioGroup radioGroup,
            @Nullable ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
