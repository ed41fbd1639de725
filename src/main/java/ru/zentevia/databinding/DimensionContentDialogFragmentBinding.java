/*
 * Inflates a layout with a ConstraintLayout root, looks up five child views by resource id and
 * wraps the result in a binding. inflate is the entry point: it creates the view tree, checks each
 * child in a fixed order, and builds the binding only when all five are found. The root, the title
 * TextView and the RecyclerView become public final fields, so callers read them directly once
 * inflate returns.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class DimensionContentDialogFragmentBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A required child looked up by id in inflate, which calls the constructor only after this
     * lookup returned non-null.
     */
    @NonNull
    public final TextView dimensionContentTableTitle;

    @NonNull
    public final RecyclerView rvDimensionContentTable;

    private DimensionContentDialogFragmentBinding(ConstraintLayout rootView, TextView dimensionContentTableTitle,
            RecyclerView rvDimensionContentTable, View toolbarBottomDivider, View toolbarDivider,
            TextView toolbarTitle)
    {
        this.rootView = rootView;
        this.dimensionContentTableTitle = dimensionContentTableTitle;
        this.rvDimensionContentTable = rvDimensionContentTable;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }

    // Inflates the layout and binds the required children; the first missing one is reported and null returned.
    public static DimensionContentDialogFragmentBinding inflate(LayoutInflater view, ViewGroup parent)
    {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the root to a hierarchy.
        View viewToBind= view.inflate(2131558495,
                parent,
                false);
        // Holds the id of the first missing child, for the error message below.
        int id;
        TextView dimensionContentTableTitle= (TextView) ViewBindings.findChildViewById(viewToBind, 2131362264);
        if(dimensionContentTableTitle == null)
        {
            id=2131362264;
        }
        else
        {
            RecyclerView rvDimensionContentTable= (RecyclerView) ViewBindings.findChildViewById(viewToBind, 2131362657);
            if(rvDimensionContentTable == null)
            {
                id=2131362657;
            }
            else
            {
                View toolbarBottomDivider= ViewBindings.findChildViewById(viewToBind, 2131362684);
                if(toolbarBottomDivider == null)
                {
                    id=2131362684;
                }
                else
                {
                    View toolbarDivider= ViewBindings.findChildViewById(viewToBind, 2131363112);
                    if(toolbarDivider == null)
                    {
                        id=2131363112;
                    }
                    else
                    {
                        TextView toolbarTitle= (TextView) ViewBindings.findChildViewById(viewToBind, 2131364298);
                        if(toolbarTitle == null)
                        {
                            id=2131364298;
                        }
                        else
                        {
                            // Reached only when all five lookups succeed. The cast requires the
                            // inflated root to be a ConstraintLayout; otherwise a
                            // ClassCastException is thrown.
                            return new DimensionContentDialogFragmentBinding((ConstraintLayout) viewToBind, dimensionContentTableTitle, rvDimensionContentTable, toolbarBottomDivider, toolbarDivider, toolbarTitle);
                        }
                    }
                }
            }
        }
        // Example: if the title is found but the RecyclerView lookup returns null, id is
        // 2131362657 and its resource name goes into the message; the later children are never
        // looked up.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(viewToBind.getResources().getResourceName(id)));
        return null;
    }
}
