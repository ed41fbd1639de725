/*
 * View binding for cart_city_dialog: a LinearLayout root with an AutoCompleteTextView for
 * delivery_city_cart and a title TextView. inflate creates the tree, and bind resolves both
 * children by id into the immutable fields, throwing when either is missing.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class CartCityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView deliveryCityCart;

  @NonNull
  public final TextView title;

  private CartCityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView deliveryCityCart, @NonNull TextView title) {
    this.rootView = rootView;
    this.deliveryCityCart = deliveryCityCart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.cart_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCityDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if delivery_city_cart is found but title is not, id still
    // equals R.id.title when the block exits.
    missingId: {
      id = R.id.delivery_city_cart;
      AutoCompleteTextView deliveryCityCart = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCityCart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException.
      return new CartCityDialogBinding((LinearLayout) rootView, deliveryCityCart, title);
    }
    // getResourceName turns the missing int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
