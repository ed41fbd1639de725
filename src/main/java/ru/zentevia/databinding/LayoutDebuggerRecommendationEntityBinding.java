/*
 * Binding for a ConstraintLayout-rooted layout with three TextViews.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutDebuggerRecommendationEntityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The three TextView arguments keep their snake_case names as given. The constructor stores
     * only the root.
     */
    private LayoutDebuggerRecommendationEntityBinding(ConstraintLayout rootView, TextView animator_input_tv, TextView explanation_input_tv, TextView explanation_output_tv) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
