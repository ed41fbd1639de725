/*
 * Binds the work_page_buttons_panel layout to a FrameLayout root and five required children: an
 * add-to-cart button, a DiscountView, and text views for old price, current price and status.
 * inflate builds the tree and delegates to bind, which resolves the children by ID in a fixed
 * order and throws on the first missing one. Every field is final and non-null once construction
 * succeeds.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;

public final class WorkPageButtonsPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button addToCart;

    @NonNull
    public final DiscountView discount;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView workPrice;

    @NonNull
    public final TextView workStatus;

    private WorkPageButtonsPanelBinding(@NonNull FrameLayout rootView, @NonNull Button addToCart,
            @NonNull DiscountView discount, @NonNull TextView oldPrice,
            @NonNull TextView workPrice, @NonNull TextView workStatus) {
        this.rootView = rootView;
        this.addToCart = addToCart;
        this.discount = discount;
        this.oldPrice = oldPrice;
        this.workPrice = workPrice;
        this.workStatus = workStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkPageButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkPageButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters. Attaching through addView below means the
        // same root is returned whether or not it is attached.
        View root = inflater.inflate(R.layout.work_page_buttons_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkPageButtonsPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_to_cart;
            Button addToCart = ViewBindings.findChildViewById(rootView, id);
            if (addToCart == null) {
                break missingId;
            }

            id = R.id.discount;
            // findChildViewById is generic, so the DiscountView type comes from this assignment. A
            // view with ID discount of some other class fails here with ClassCastException rather
            // than the missing-ID error.
            DiscountView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.old_price;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.work_price;
            TextView workPrice = ViewBindings.findChildViewById(rootView, id);
            if (workPrice == null) {
                break missingId;
            }

            id = R.id.work_status;
            TextView workStatus = ViewBindings.findChildViewById(rootView, id);
            if (workStatus == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a FrameLayout or the
            // cast throws.
            return new WorkPageButtonsPanelBinding((FrameLayout) rootView, addToCart, discount,
                    oldPrice, workPrice, workStatus);
        }
        // If old_price is missing, id equals R.id.old_price and the message ends with its resource
        // name. workPrice and workStatus are never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
