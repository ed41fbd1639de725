/*
 * Binds the dialog_layout_payment_methods layout: a ConstraintLayout root holding an icon
 * ImageView, a RadioButton, and title and subtitle TextViews. inflate produces the tree and passes
 * it to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves the
 * four children in the order icon, radio button, subtitle, title, and throws naming the first one
 * not found.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

/**
 * Built only through bind, so all four public view fields are non-null on any instance a caller
 * receives.
 */
public final class DialogLayoutPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final RadioButton paymentMethodRadioButton;

  @NonNull
  public final TextView paymentMethodSubtitle;

  @NonNull
  public final TextView paymentMethodTitle;

  private DialogLayoutPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentMethodIcon, @NonNull RadioButton paymentMethodRadioButton,
      @NonNull TextView paymentMethodSubtitle, @NonNull TextView paymentMethodTitle) {
    this.rootView = rootView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodRadioButton = paymentMethodRadioButton;
    this.paymentMethodSubtitle = paymentMethodSubtitle;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout parameters come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the caller's control through
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_layout_payment_methods, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, for example
    // payment_method_subtitle when the subtitle is missing, even if the title would also be
    // missing.
    missingId: {
      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_radio_button;
      RadioButton paymentMethodRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRadioButton == null) {
        break missingId;
      }

      id = R.id.payment_method_subtitle;
      TextView paymentMethodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogLayoutPaymentMethodsBinding((ConstraintLayout) rootView, paymentMethodIcon,
          paymentMethodRadioButton, paymentMethodSubtitle, paymentMethodTitle);
    }
    // The resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
