/*
 * Holds the ConstraintLayout root of a layout and returns it from getRoot; its constructor refers
 * to AppCompat's SearchView and a nested ProgressPanelLayoutBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectListWithSearchBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Two ConstraintLayout parameters appear, first and last; the first becomes the root, so
     * callers must keep that order.
     */
    private DialogSelectListWithSearchBinding(ConstraintLayout rootView, ImageButton imageButton, View view,
            ProgressPanelLayoutBinding progressPanel, RecyclerView recyclerView, SearchView searchView,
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
