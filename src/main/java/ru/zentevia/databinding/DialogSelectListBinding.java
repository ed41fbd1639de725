/*
 * Wraps the ConstraintLayout root of a layout and returns it from getRoot. The constructor also
 * takes a nested ProgressPanelLayoutBinding from the core common module, so this class depends on
 * that type.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectListBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The first ConstraintLayout is kept as root; the last parameter shares that type, so the
     * order is significant.
     */
    private DialogSelectListBinding(ConstraintLayout rootView, View view, ImageButton imageButton,
            Button button, ProgressPanelLayoutBinding progressPanel, RecyclerView recyclerView,
            TextView textView, ConstraintLayout constraintLayout)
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
