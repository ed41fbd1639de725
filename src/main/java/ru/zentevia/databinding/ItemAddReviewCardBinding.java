/*
 * Wraps an inflated layout whose root is a LinearLayout so it can be passed around as a
 * ViewBinding. getRoot returns the root given to the constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemAddReviewCardBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * The constructor is private, so only code within this class can create a binding. The first
     * argument becomes rootLayout, the value getRoot returns for the binding's lifetime.
     */
    private ItemAddReviewCardBinding(LinearLayout rootLayout, TextView textView, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout1, ImageView imageView, TextView textView1, ConstraintLayout constraintLayout1, RecyclerView recyclerView, RatingBar ratingBar, EditText editText, CardView cardView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
