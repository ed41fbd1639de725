/*
 * Inflates an onboarding item layout and binds its image, title and subtitle. inflate checks the
 * three children in order and builds the binding only when all exist, keeping title and subTitle
 * as fields; otherwise it passes a message naming the first missing ID to
 * ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class OnboardingBottomItemOneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;

    private OnboardingBottomItemOneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subTitle) {
        this.rootView = rootView;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static OnboardingBottomItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout attributes on the root are not turned into layout
        // parameters, and the caller must supply them when adding the view.
        View rootView = inflater.inflate(2131558927, null, false);
        // Starts at the image's ID, so a missing image is named correctly.
        int id = 2131362106;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131362106);
        if (image != null) {
            id = 2131364249;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131364249);
            if (title != null) {
                id = 2131364468;
                TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131364468);
                if (subTitle != null) {
                    return new OnboardingBottomItemOneBinding((LinearLayout) rootView, image, title, subTitle);
                }
            }
        }
        // Example: if image and title are found but subTitle is missing, id was last set before
        // the subTitle lookup, so that resource is named.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
