/*
 * Binds the layout_work_price layout, whose ConstraintLayout root holds a price label, a current
 * price text and an old price text. inflate builds the tree and calls bind, which takes the root
 * itself as linearLayout12 and looks up the three text views by ID. The root is thus held twice,
 * privately and as the public linearLayout12 field. bind returns a binding only when all three
 * text views exist.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class LayoutWorkPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final TextView workOldPriceCart;

  @NonNull
  public final TextView workPriceCart;

  @NonNull
  public final TextView workPriceLabel;

  private LayoutWorkPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout12, @NonNull TextView workOldPriceCart,
      @NonNull TextView workPriceCart, @NonNull TextView workPriceLabel) {
    this.rootView = rootView;
    this.linearLayout12 = linearLayout12;
    this.workOldPriceCart = workOldPriceCart;
    this.workPriceCart = workPriceCart;
    this.workPriceLabel = workPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_work_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearLayout12 is the root view cast, not a looked-up child, so it is the same object
      // getRoot returns; a root of another type throws ClassCastException here.
      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a missing text view is named in the exception
      // after the block.
      id = R.id.work_old_price_cart;
      TextView workOldPriceCart = ViewBindings.findChildViewById(rootView, id);
      if (workOldPriceCart == null) {
        break missingId;
      }

      id = R.id.work_price_cart;
      TextView workPriceCart = ViewBindings.findChildViewById(rootView, id);
      if (workPriceCart == null) {
        break missingId;
      }

      id = R.id.work_price_label;
      TextView workPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (workPriceLabel == null) {
        break missingId;
      }

      return new LayoutWorkPriceBinding((ConstraintLayout) rootView, linearLayout12,
          workOldPriceCart, workPriceCart, workPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
