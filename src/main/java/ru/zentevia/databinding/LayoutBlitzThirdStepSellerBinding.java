/*
 * Holds typed references to the views of the layout_blitz_third_step_seller layout, whose root is
 * a LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by its ID and wraps them all in one binding whose fields are final. The root
 * LinearLayout is stored twice, as the private root and as the public sellerBlock field. If the
 * layout lacks any of the looked-up IDs, bind throws instead of returning a partial binding.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ShapeImageView;

public final class LayoutBlitzThirdStepSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView masterNameCart;

  @NonNull
  public final ShapeImageView sellerAvatar;

  @NonNull
  public final LinearLayout sellerBlock;

  @NonNull
  public final TextView sellerInfo;

  @NonNull
  public final TextView sellerLabel;

  @NonNull
  public final LinearLayout sellerNameContainer;

  private LayoutBlitzThirdStepSellerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView masterNameCart, @NonNull ShapeImageView sellerAvatar,
      @NonNull LinearLayout sellerBlock, @NonNull TextView sellerInfo, @NonNull TextView sellerLabel,
      @NonNull LinearLayout sellerNameContainer) {
    this.rootView = rootView;
    this.masterNameCart = masterNameCart;
    this.sellerAvatar = sellerAvatar;
    this.sellerBlock = sellerBlock;
    this.sellerInfo = sellerInfo;
    this.sellerLabel = sellerLabel;
    this.sellerNameContainer = sellerNameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlitzThirdStepSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlitzThirdStepSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params. Attaching is
    // left to the addView below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_blitz_third_step_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlitzThirdStepSellerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the ID of the
    // first view not found, which the error message then names.
    missingId: {
      id = R.id.master_name_cart;
      TextView masterNameCart = ViewBindings.findChildViewById(rootView, id);
      if (masterNameCart == null) {
        break missingId;
      }

      id = R.id.seller_avatar;
      ShapeImageView sellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sellerAvatar == null) {
        break missingId;
      }

      // sellerBlock is the root view itself, cast rather than looked up, so it is the same object
      // getRoot returns; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout sellerBlock = (LinearLayout) rootView;

      id = R.id.seller_info;
      TextView sellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfo == null) {
        break missingId;
      }

      id = R.id.seller_label;
      TextView sellerLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellerLabel == null) {
        break missingId;
      }

      id = R.id.seller_name_container;
      LinearLayout sellerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameContainer == null) {
        break missingId;
      }

      return new LayoutBlitzThirdStepSellerBinding((LinearLayout) rootView, masterNameCart,
          sellerAvatar, sellerBlock, sellerInfo, sellerLabel, sellerNameContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
