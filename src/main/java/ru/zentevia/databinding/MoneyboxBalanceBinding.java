/*
 * Binds a balance card whose root is a CardView; the constructor also takes a label, a detail
 * button image, an adaptive balance text, an optional error text, an inner ConstraintLayout, a
 * title and a background identifier text.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MoneyboxBalanceBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * errorTextView is the only parameter marked nullable.
     */
    private MoneyboxBalanceBinding(@NonNull CardView rootView,
            @NonNull TextView balanceLabel, @NonNull ImageView detailButton,
            @NonNull TextView balanceAdaptive, @Nullable TextView errorTextView,
            @NonNull ConstraintLayout root, @NonNull TextView moneyboxTitle,
            @NonNull TextView backgroundIdentifier) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
