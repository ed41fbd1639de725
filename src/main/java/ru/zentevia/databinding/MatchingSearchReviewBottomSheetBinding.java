/*
 * Inflates a review bottom sheet and binds its master name, review text field, star radio group
 * with four radio buttons, send button and warning text. inflate looks up the nine children one
 * after another in a nested chain, assigning id just before each lookup, so a failure at any depth
 * leaves id naming the missing view. Only when all nine are present does it construct the binding;
 * otherwise it passes the missing resource name to ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class MatchingSearchReviewBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView reviewMasterName;
    @NonNull
    public final EditText reviewText;
    @NonNull
    public final RadioGroup reviewStars;
    /**
     * The star buttons are ordered One, Three, Four, Two in the fields, the constructor and the
     * lookups alike, so code that walks them must go by name, not position.
     */
    @NonNull
    public final RadioButton reviewStarOne;
    @NonNull
    public final RadioButton reviewStarThree;
    @NonNull
    public final RadioButton reviewStarFour;
    @NonNull
    public final RadioButton reviewStarTwo;
    @NonNull
    public final MaterialButton sendReview;

    /**
     * Argument order matters: the four RadioButtons share one type, so swapping them would still
     * compile but mislabel the stars.
     */
    private MatchingSearchReviewBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView reviewMasterName, @NonNull EditText reviewText,
            @NonNull RadioGroup reviewStars, @NonNull RadioButton reviewStarOne,
            @NonNull RadioButton reviewStarThree, @NonNull RadioButton reviewStarFour,
            @NonNull RadioButton reviewStarTwo, @NonNull MaterialButton sendReview,
            @NonNull TextView reviewWarningText) {
        this.rootView = rootView;
        this.reviewMasterName = reviewMasterName;
        this.reviewText = reviewText;
        this.reviewStars = reviewStars;
        this.reviewStarOne = reviewStarOne;
        this.reviewStarThree = reviewStarThree;
        this.reviewStarFour = reviewStarFour;
        this.reviewStarTwo = reviewStarTwo;
        this.sendReview = sendReview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static MatchingSearchReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false; parent, when given, only supplies layout parameters.
        View rootView = inflater.inflate(2131558858, parent, false);
        int id = 2131362274;
        // Each cast assumes the view with that ID has the stated type; a mismatch throws
        // ClassCastException rather than reaching the missing-view path.
        TextView reviewMasterName = (TextView) ViewBindings.findChildViewById(rootView, 2131362274);
        if (reviewMasterName != null) {
            id = 2131362430;
            EditText reviewText = (EditText) ViewBindings.findChildViewById(rootView, 2131362430);
            if (reviewText != null) {
                id = 2131362885;
                // Only presence is checked here, and whether the star buttons sit inside this
                // RadioGroup is left to the layout.
                RadioGroup reviewStars = (RadioGroup) ViewBindings.findChildViewById(rootView, 2131362885);
                if (reviewStars != null) {
                    id = 2131363326;
                    RadioButton reviewStarOne = (RadioButton) ViewBindings.findChildViewById(rootView, 2131363326);
                    if (reviewStarOne != null) {
                        id = 2131363477;
                        RadioButton reviewStarThree = (RadioButton) ViewBindings.findChildViewById(rootView, 2131363477);
                        if (reviewStarThree != null) {
                            id = 2131363484;
                            RadioButton reviewStarFour = (RadioButton) ViewBindings.findChildViewById(rootView, 2131363484);
                            if (reviewStarFour != null) {
                                id = 2131363579;
                                RadioButton reviewStarTwo = (RadioButton) ViewBindings.findChildViewById(rootView, 2131363579);
                                if (reviewStarTwo != null) {
                                    id = 2131364184;
                                    MaterialButton sendReview = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131364184);
                                    if (sendReview != null) {
                                        id = 2131364477;
                                        TextView reviewWarningText = (TextView) ViewBindings.findChildViewById(rootView, 2131364477);
                                        if (reviewWarningText != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root is cast to LinearLayout.
                                            return new MatchingSearchReviewBottomSheetBinding((LinearLayout) rootView, reviewMasterName, reviewText, reviewStars, reviewStarOne, reviewStarThree, reviewStarFour, reviewStarTwo, sendReview, reviewWarningText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if reviewStarFour is missing, id was last set to the value assigned just before
        // its lookup, so the message names that resource.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if the call above returns normally.
        return null;
    }
}
