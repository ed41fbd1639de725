/*
 * Gives typed access to the views of the item_work_cart_undeliverable layout, a RelativeLayout
 * with a discount view, a label, two texts and a picture. inflate builds the layout and passes it
 * to bind, which looks up each child by id in turn and throws as soon as one is missing. The root
 * is reachable both through getRoot and through itemWorkCartUndeliverable, which point to the same
 * object. All fields are final and set once, so the binding stays tied to the views it was built
 * from.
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

public final class ItemWorkCartUndeliverableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscountView discount;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemWorkCartUndeliverable;

  @NonNull
  public final TextView undeliverableWorkLabel;

  @NonNull
  public final TextView workUndeliverableNameCart;

  @NonNull
  public final ImageView workUndeliverablePicture;

  @NonNull
  public final TextView workUndeliverableTypeCart;

  /**
   * Private; only bind constructs instances, after confirming every view is non-null.
   */
  private ItemWorkCartUndeliverableBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscountView discount, @NonNull RelativeLayout itemWorkCartUndeliverable,
      @NonNull TextView undeliverableWorkLabel, @NonNull TextView workUndeliverableNameCart,
      @NonNull ImageView workUndeliverablePicture, @NonNull TextView workUndeliverableTypeCart) {
    this.rootView = rootView;
    this.discount = discount;
    this.itemWorkCartUndeliverable = itemWorkCartUndeliverable;
    this.undeliverableWorkLabel = undeliverableWorkLabel;
    this.workUndeliverableNameCart = workUndeliverableNameCart;
    this.workUndeliverablePicture = workUndeliverablePicture;
    this.workUndeliverableTypeCart = workUndeliverableTypeCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCartUndeliverableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCartUndeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach; a given parent only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_work_cart_undeliverable, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCartUndeliverableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any missing view the block is left by break, the return is skipped, and id still holds
    // the failing lookup. If discount and undeliverable_work_label are found but
    // work_undeliverable_name_cart is not, id equals R.id.work_undeliverable_name_cart when the
    // message is built.
    missingId: {
      id = R.id.discount;
      DiscountView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // Runs after the discount lookup, so a root of the wrong type throws ClassCastException only
      // once discount has been found.
      RelativeLayout itemWorkCartUndeliverable = (RelativeLayout) rootView;

      id = R.id.undeliverable_work_label;
      TextView undeliverableWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (undeliverableWorkLabel == null) {
        break missingId;
      }

      id = R.id.work_undeliverable_name_cart;
      TextView workUndeliverableNameCart = ViewBindings.findChildViewById(rootView, id);
      if (workUndeliverableNameCart == null) {
        break missingId;
      }

      id = R.id.work_undeliverable_picture;
      ImageView workUndeliverablePicture = ViewBindings.findChildViewById(rootView, id);
      if (workUndeliverablePicture == null) {
        break missingId;
      }

      id = R.id.work_undeliverable_type_cart;
      TextView workUndeliverableTypeCart = ViewBindings.findChildViewById(rootView, id);
      if (workUndeliverableTypeCart == null) {
        break missingId;
      }

      return new ItemWorkCartUndeliverableBinding((RelativeLayout) rootView, discount,
          itemWorkCartUndeliverable, undeliverableWorkLabel, workUndeliverableNameCart,
          workUndeliverablePicture, workUndeliverableTypeCart);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through bind and both inflate overloads without any throws
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
