/*
 * Binds a medium sale window whose root is a FrameLayout; the constructor also takes a category
 * label, a close image, a content layout, a dark header layout, a CountdownView with its timer
 * text, a main text and two optional owner-info texts.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.digitclock.CountdownView;

import androidx.viewbinding.ViewBinding;

public final class LoyaltySaleMediumWindowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    private LoyaltySaleMediumWindowBinding(@NonNull FrameLayout rootView,
            @NonNull TextView category, @NonNull ImageView close, @NonNull ConstraintLayout content,
            @Nullable TextView shortOwnerInfoName, @Nullable TextView shortOwnerInfoOrganization,
            @NonNull TextView text, @NonNull ConstraintLayout headerDarkLayout,
            @NonNull CountdownView timer, @NonNull TextView timerText) {
        // Stored as given, and it is the only field.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
