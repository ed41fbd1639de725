/*
 * Binds a LinearLayout root whose required child views bind checks before construction. When every
 * lookup succeeds, the binding keeps the root and the content ConstraintLayout in public final
 * fields. A missing child stops the lookups and leads to a failure that names that child's
 * resource. getRoot returns the stored root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final
class FilterBarIncludeBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Non-null whenever the binding comes from bind, because bind checks this view before
     * constructing.
     */
    public final ConstraintLayout contentLayout;

    private FilterBarIncludeBinding(LinearLayout root, ConstraintLayout checkIcon, TextView checkText, ConstraintLayout contentLayout, ImageView filterToggleIcon, ImageView imageButton, TextView orderByFilterText, TextView sortByFilterText, ConstraintLayout toggleFilterLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    /**
     * The cast of rootView to LinearLayout happens only after every lookup succeeds, so a root of
     * another type fails with ClassCastException there rather than earlier.
     */
    public static
    FilterBarIncludeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each break missingId leaves this labeled block, skipping the constructor call and
        // falling through to the error path below it.
        missingId: {
            // Setting id before each lookup means that at a break, id holds the view that was not
            // found. For example, if checkIcon and checkText are found but contentLayout is not,
            // id is 2131362919 at the break, and the message reports that id's resource name.
            id = 2131362467;
            ConstraintLayout checkIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362467);
            if (checkIcon == null) {
                break missingId;
            }

            id = 2131362897;
            TextView checkText = (TextView) ViewBindings.findChildViewById(rootView, 2131362897);
            if (checkText == null) {
                break missingId;
            }

            id = 2131362919;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362919);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363084;
            ImageView filterToggleIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131363084);
            if (filterToggleIcon == null) {
                break missingId;
            }

            id = 2131363085;
            ImageView imageButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131363085);
            if (imageButton == null) {
                break missingId;
            }

            id = 2131363198;
            TextView orderByFilterText = (TextView) ViewBindings.findChildViewById(rootView, 2131363198);
            if (orderByFilterText == null) {
                break missingId;
            }

            id = 2131363199;
            TextView sortByFilterText = (TextView) ViewBindings.findChildViewById(rootView, 2131363199);
            if (sortByFilterText == null) {
                break missingId;
            }

            id = 2131364107;
            ConstraintLayout toggleFilterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364107);
            if (toggleFilterLayout == null) {
                break missingId;
            }

            return new FilterBarIncludeBinding((LinearLayout) rootView, checkIcon, checkText, contentLayout,
                    filterToggleIcon, imageButton, orderByFilterText, sortByFilterText, toggleFilterLayout);
        }

        // getResourceName turns the failing id into its resource name for the message; it throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if the helper call above returns without throwing, and callers would then
        // receive null.
        return null;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
