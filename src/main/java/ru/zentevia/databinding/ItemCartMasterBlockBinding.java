/*
 * Binds the item_cart_master_block layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, which finds each child by id and builds
 * the binding, or throws NullPointerException naming the first id it could not find. The root view
 * serves both as getRoot() and as the cartMasterBlock field.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

/**
 * Each public field holds a view found once in bind and fixed for the binding's lifetime.
 */
public final class ItemCartMasterBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartMasterBlock;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView male;

  @NonNull
  public final ImageView masterAvatar;

  @NonNull
  public final ConstraintLayout masterAvatarContainer;

  @NonNull
  public final TextView masterCityCart;

  @NonNull
  public final TextView masterNameCart;

  @NonNull
  public final ImageView removeItemFromCartButton;

  /**
   * Private, so bind is the only way to create a binding, and it passes in only views it has
   * checked for null.
   */
  private ItemCartMasterBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartMasterBlock, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView male, @NonNull ImageView masterAvatar,
      @NonNull ConstraintLayout masterAvatarContainer, @NonNull TextView masterCityCart,
      @NonNull TextView masterNameCart, @NonNull ImageView removeItemFromCartButton) {
    this.rootView = rootView;
    this.cartMasterBlock = cartMasterBlock;
    this.linearLayout3 = linearLayout3;
    this.male = male;
    this.masterAvatar = masterAvatar;
    this.masterAvatarContainer = masterAvatarContainer;
    this.masterCityCart = masterCityCart;
    this.masterNameCart = masterNameCart;
    this.removeItemFromCartButton = removeItemFromCartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartMasterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartMasterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left
    // false so inflate returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_cart_master_block, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartMasterBlockBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    ConstraintLayout cartMasterBlock = (ConstraintLayout) rootView;

    int id;
    // The lookups run one after another, so only the first missing view is reported and later ones
    // are not searched.
    missingId: {
      id = R.id.linearLayout3;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.male;
      ImageView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.master_avatar;
      ImageView masterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (masterAvatar == null) {
        break missingId;
      }

      id = R.id.master_avatar_container;
      ConstraintLayout masterAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (masterAvatarContainer == null) {
        break missingId;
      }

      id = R.id.master_city_cart;
      TextView masterCityCart = ViewBindings.findChildViewById(rootView, id);
      if (masterCityCart == null) {
        break missingId;
      }

      id = R.id.master_name_cart;
      TextView masterNameCart = ViewBindings.findChildViewById(rootView, id);
      if (masterNameCart == null) {
        break missingId;
      }

      id = R.id.remove_item_from_cart_button;
      ImageView removeItemFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemFromCartButton == null) {
        break missingId;
      }

      // The same root object fills both the rootView and cartMasterBlock slots.
      return new ItemCartMasterBlockBinding((ConstraintLayout) rootView, cartMasterBlock,
          linearLayout3, male, masterAvatar, masterAvatarContainer, masterCityCart, masterNameCart,
          removeItemFromCartButton);
    }
    // getResourceName gives the id's full name, such as package:id/name, which is more useful in
    // the error than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
