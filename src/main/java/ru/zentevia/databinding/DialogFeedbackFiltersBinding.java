/*
 * Wraps the ConstraintLayout root of a layout and returns it from getRoot. Its constructor takes a
 * nested ProgressPanelLayoutBinding from the core common module and two FilterFieldWithTags views,
 * so this class depends on both types.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags;

import androidx.viewbinding.ViewBinding;

public final class DialogFeedbackFiltersBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The first ConstraintLayout argument is the root; the last parameter is also a
     * ConstraintLayout, so callers must keep the order.
     */
    private DialogFeedbackFiltersBinding(ConstraintLayout rootView, View firstView, View secondView,
            View thirdView, View fourthView, FilterFieldWithTags filterField1, FilterFieldWithTags filterField2,
            ImageButton imageButton, Button button, ProgressPanelLayoutBinding progressPanel,
            LinearLayout linearLayout, TextView textView1, TextView textView2,
            ConstraintLayout constraintLayout)
    {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
