/*
 * Binds item_cart_delivery_date, whose root LinearLayout is itself exposed as readyToSend beside
 * two required TextViews. inflate produces the root and optionally attaches it. bind resolves the
 * two text ids beneath the root and returns a binding, or throws a NullPointerException naming the
 * first absent id.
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

public final class ItemCartDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout readyToSend;

  @NonNull
  public final TextView readyToSendDate;

  @NonNull
  public final TextView readyToSendLabel;

  private ItemCartDeliveryDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout readyToSend, @NonNull TextView readyToSendDate,
      @NonNull TextView readyToSendLabel) {
    this.rootView = rootView;
    this.readyToSend = readyToSend;
    this.readyToSendDate = readyToSendDate;
    this.readyToSendLabel = readyToSendLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root, which bind relies on for
    // readyToSend. The manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDeliveryDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // readyToSend is the root itself, so it needs no lookup or null check. findChildViewById
      // searches only the root's descendants and would never match the root's own id. The cast
      // throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout readyToSend = (LinearLayout) rootView;

      id = R.id.ready_to_send_date;
      TextView readyToSendDate = ViewBindings.findChildViewById(rootView, id);
      if (readyToSendDate == null) {
        break missingId;
      }

      id = R.id.ready_to_send_label;
      TextView readyToSendLabel = ViewBindings.findChildViewById(rootView, id);
      if (readyToSendLabel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as readyToSend, so readyToSend and
      // getRoot() return the same object. Changing the visibility or padding of one changes the
      // other.
      return new ItemCartDeliveryDateBinding((LinearLayout) rootView, readyToSend, readyToSendDate,
          readyToSendLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
