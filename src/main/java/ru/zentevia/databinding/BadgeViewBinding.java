/*
 * Inflates the badge layout into a BadgeView and binds its card, content layout, image and text.
 * inflateInto first adds the inflated card to the given view. It then checks the three required
 * children in order and, for the first one that is absent, calls a helper with that ID's resource
 * name.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zentevia.R;
import ru.zentevia.presentation.view.BadgeView;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class BadgeViewBinding implements ViewBinding {
    public final MaterialCardView rootView;

    /**
     * Same object as rootView, because the card root is passed twice to the constructor.
     */
    public final MaterialCardView cardView;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final TextView textView;

    private BadgeViewBinding(
            MaterialCardView rootView,
            MaterialCardView cardViewButton,
            ConstraintLayout constraintLayout,
            ImageView image,
            TextView textView
    ) {
        this.rootView = rootView;
        this.cardView = cardViewButton;
        this.contentLayout = constraintLayout;
        this.imageView = image;
        this.textView = textView;
    }

    public static BadgeViewBinding inflateInto(
            LayoutInflater layoutInflater,
            BadgeView view
    ) {
        // Inflating with the badge as parent but attach set to false lets the card take layout
        // params from the BadgeView. The explicit addView below then attaches it.
        final View inflated = layoutInflater.inflate(R.layout.badge_view, view, false);
        // The card is added before the children are checked. If a child is absent, the card is
        // already attached to the badge when the error path runs.
        view.addView(inflated);
        final MaterialCardView rootView = (MaterialCardView) inflated;
        // Each lookup records its ID first, so the failure path reports contentLayout, image or
        // text, whichever was null first.
        int requiredViewId = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, requiredViewId);
        if (constraintLayout != null) {
            requiredViewId = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(inflated, requiredViewId);
            if (image != null) {
                requiredViewId = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                if (text != null) {
                    // rootView fills both the root and cardView slots.
                    return new BadgeViewBinding(
                            rootView,
                            rootView,
                            constraintLayout,
                            image,
                            text
                    );
                }
            }
        }
        final String missingId = inflated.getResources().getResourceName(requiredViewId);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
