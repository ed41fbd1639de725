/*
 * Wraps the ConstraintLayout root of a layout and returns it from getRoot under the ViewBinding
 * contract. Its constructor references a nested ProgressPanelLayoutBinding, two RecyclerViews and
 * an AutoCompleteTextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectListWithTagsBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The two RecyclerView parameters share a type, as do the first and last ConstraintLayout
     * ones, so the compiler cannot catch arguments given out of order.
     */
    private DialogSelectListWithTagsBinding(ConstraintLayout rootView, View view, ImageButton imageButton,
            Button button, ProgressPanelLayoutBinding progressPanel, RecyclerView recyclerView1,
            AutoCompleteTextView autoCompleteTextView, RecyclerView recyclerView2, TextView textView,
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
