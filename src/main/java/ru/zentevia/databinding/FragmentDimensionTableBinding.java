/*
 * Inflates a dimension table layout and binds four required children: a RecyclerView, two label
 * TextViews and an inner LinearLayout. inflate checks them in order and reports the first missing
 * one by resource name. When all four exist, it returns a binding whose root is the inflated
 * LinearLayout.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentDimensionTableBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView dimensionTypeRecyclerView;
    public final TextView sizeXLabelTextView;
    public final TextView sizeYLabelTextView;
    /**
     * An inner LinearLayout found by its own id, distinct from root even though both are
     * LinearLayouts.
     */
    public final LinearLayout mainContainer;

    private FragmentDimensionTableBinding(LinearLayout root, RecyclerView dimensionTypeRecyclerView, TextView sizeXLabelTextView, TextView sizeYLabelTextView, LinearLayout mainContainer) {
        this.root = root;
        this.dimensionTypeRecyclerView = dimensionTypeRecyclerView;
        this.sizeXLabelTextView = sizeXLabelTextView;
        this.sizeYLabelTextView = sizeYLabelTextView;
        this.mainContainer = mainContainer;
    }

    public static FragmentDimensionTableBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflation is detached: parent supplies layout parameters, and the caller must attach
        // getRoot itself.
        View inflate = inflater.inflate(2131558596, parent, false);
        // i is updated before each lookup, so the failure report names the view that was not
        // found.
        int i = 2131362650;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362650);
        if (recyclerView != null) {
            i = 2131362652;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362652);
            if (textView != null) {
                i = 2131362653;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362653);
                if (textView2 != null) {
                    i = 2131362656;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362656);
                    if (linearLayout != null) {
                        // Arguments are positional, and the two TextViews share a type. Swapping
                        // textView and textView2 here would swap the X and Y labels without any
                        // error.
                        return new FragmentDimensionTableBinding((LinearLayout) inflate, recyclerView, textView, textView2, linearLayout);
                    }
                }
            }
        }
        // Example: if the RecyclerView and the first label are present but the second label is
        // missing, i is 2131362653 when this runs.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Only reached if the call above returns; callers then get null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
