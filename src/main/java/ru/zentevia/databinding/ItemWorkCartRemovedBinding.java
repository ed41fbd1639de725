/*
 * Gives typed access to the views of the item_work_cart_removed layout, a RelativeLayout with a
 * discount view, a label, two texts and a picture. inflate builds that layout and passes it to
 * bind, which looks up each child by id in order and throws on the first one missing. The root is
 * exposed both through getRoot and as itemWorkCartRemoved.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;

public final class ItemWorkCartRemovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscountView discount;

  /**
   * Taken by casting the root, not by an id lookup, so it is the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemWorkCartRemoved;

  @NonNull
  public final TextView removedWorkLabel;

  @NonNull
  public final TextView workRemovedNameCart;

  @NonNull
  public final ImageView workRemovedPicture;

  @NonNull
  public final TextView workRemovedTypeCart;

  /**
   * Private; bind is the only caller and has already null-checked every view it passes.
   */
  private ItemWorkCartRemovedBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscountView discount, @NonNull RelativeLayout itemWorkCartRemoved,
      @NonNull TextView removedWorkLabel, @NonNull TextView workRemovedNameCart,
      @NonNull ImageView workRemovedPicture, @NonNull TextView workRemovedTypeCart) {
    this.rootView = rootView;
    this.discount = discount;
    this.itemWorkCartRemoved = itemWorkCartRemoved;
    this.removedWorkLabel = removedWorkLabel;
    this.workRemovedNameCart = workRemovedNameCart;
    this.workRemovedPicture = workRemovedPicture;
    this.workRemovedTypeCart = workRemovedTypeCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCartRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCartRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes the root's layout params, leaving attachment to the
    // addView below.
    View root = inflater.inflate(R.layout.item_work_cart_removed, parent, false);
    // Needs a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCartRemovedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw, with id holding the lookup that failed. If
    // discount is missing, id is still R.id.discount and the message names that resource.
    missingId: {
      id = R.id.discount;
      DiscountView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // Reached only after discount is found, so a root that is not a RelativeLayout throws
      // ClassCastException only in that case.
      RelativeLayout itemWorkCartRemoved = (RelativeLayout) rootView;

      id = R.id.removed_work_label;
      TextView removedWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (removedWorkLabel == null) {
        break missingId;
      }

      id = R.id.work_removed_name_cart;
      TextView workRemovedNameCart = ViewBindings.findChildViewById(rootView, id);
      if (workRemovedNameCart == null) {
        break missingId;
      }

      id = R.id.work_removed_picture;
      ImageView workRemovedPicture = ViewBindings.findChildViewById(rootView, id);
      if (workRemovedPicture == null) {
        break missingId;
      }

      id = R.id.work_removed_type_cart;
      TextView workRemovedTypeCart = ViewBindings.findChildViewById(rootView, id);
      if (workRemovedTypeCart == null) {
        break missingId;
      }

      return new ItemWorkCartRemovedBinding((RelativeLayout) rootView, discount,
          itemWorkCartRemoved, removedWorkLabel, workRemovedNameCart, workRemovedPicture,
          workRemovedTypeCart);
    }
    // Turns the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
