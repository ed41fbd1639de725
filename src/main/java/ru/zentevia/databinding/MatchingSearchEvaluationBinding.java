/*
 * Inflates an evaluation card layout and binds its like and dislike areas and an evaluation text.
 * inflate checks each required child in order, reuses the root LinearLayout itself as the swipable
 * card, and passes a message naming the first child it cannot find to
 * ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class MatchingSearchEvaluationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout dislikeData;
    @NonNull
    public final LinearLayout likeData;

    private MatchingSearchEvaluationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dislikeData, @NonNull LinearLayout likeData, @NonNull LinearLayout evaluatingSwipableCard,
            @NonNull TextView textEvaluation) {
        this.rootView = rootView;
        this.dislikeData = dislikeData;
        this.likeData = likeData;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static MatchingSearchEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The view is not attached to parent; parent only guides layout parameters.
        View rootView = inflater.inflate(2131558857, parent, false);
        int id = 2131362190;
        LinearLayout dislikeData = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362190);
        if (dislikeData != null) {
            id = 2131362201;
            LinearLayout likeData = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362201);
            if (likeData != null) {
                // No lookup is done here: the root is cast and passed twice, once as rootView and
                // once as evaluatingSwipableCard, so a root that is not a LinearLayout throws
                // ClassCastException.
                LinearLayout evaluatingSwipableCard = (LinearLayout) rootView;
                id = 2131362795;
                TextView textEvaluation = (TextView) ViewBindings.findChildViewById(rootView, 2131362795);
                if (textEvaluation != null) {
                    return new MatchingSearchEvaluationBinding(evaluatingSwipableCard, dislikeData, likeData, evaluatingSwipableCard, textEvaluation);
                }
            }
        }
        // Example: if dislikeData is found but likeData is not, id holds the second ID assigned,
        // and the message names that resource.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
