package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import unnamed.RootViewHolder;
import unnamed.ViewAnimationHelpers;

/**
 * Besides root, keeps contentLayout as a public field so callers can reach it without another
 * lookup.
 */
public final
class FilterBarIncludeBinding implements RootViewHolder {

    public final LinearLayout root;
    public final ConstraintLayout contentLayout;

    private FilterBarIncludeBinding(LinearLayout root, ConstraintLayout checkIcon, TextView checkText, ConstraintLayout contentLayout, ImageView filterToggleIcon, ImageView imageButton, TextView orderByFilterText, TextView sortByFilterText, ConstraintLayout toggleFilterLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    /**
     * rootView must itself be a LinearLayout, or the cast before construction throws
     * ClassCastException.
     */
    public static
    FilterBarIncludeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Setting id before each lookup means that after a break it names exactly the view
            // that came back null.
            id = 2131362467;
            ConstraintLayout checkIcon = (ConstraintLayout) ViewBindings.a(2131362467, rootView);
            if (checkIcon == null) {
                break missingId;
            }

            id = 2131362897;
            TextView checkText = (TextView) ViewBindings.a(2131362897, rootView);
            if (checkText == null) {
                break missingId;
            }

            id = 2131362919;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.a(2131362919, rootView);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363084;
            ImageView filterToggleIcon = (ImageView) ViewBindings.a(2131363084, rootView);
            if (filterToggleIcon == null) {
                break missingId;
            }

            id = 2131363085;
            ImageView imageButton = (ImageView) ViewBindings.a(2131363085, rootView);
            if (imageButton == null) {
                break missingId;
            }

            id = 2131363198;
            TextView orderByFilterText = (TextView) ViewBindings.a(2131363198, rootView);
            if (orderByFilterText == null) {
                break missingId;
            }

            id = 2131363199;
            TextView sortByFilterText = (TextView) ViewBindings.a(2131363199, rootView);
            if (sortByFilterText == null) {
                break missingId;
            }

            id = 2131364107;
            ConstraintLayout toggleFilterLayout = (ConstraintLayout) ViewBindings.a(2131364107, rootView);
            if (toggleFilterLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null.
            return new FilterBarIncludeBinding((LinearLayout) rootView, checkIcon, checkText, contentLayout,
                    filterToggleIcon, imageButton, orderByFilterText, sortByFilterText, toggleFilterLayout);
        }

        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.fail("Missing required view with ID: ".concat(missingId));
        // If fail returns instead of throwing, callers receive null and must handle it.
        return null;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
