/*
 * Collects the views of the gift recipient form: fifteen children under a RelativeLayout root,
 * namely six TitledEditText inputs, five TextViews, a CheckBox, a Button, a LinearLayout and a
 * ConstraintLayout. inflate feeds bind, which resolves every child by id in a fixed order and
 * hands them all to the private constructor in one call. A holder is only built with every field
 * set; a single missing id aborts the whole bind with an exception naming that id.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.TitledEditText;

public final class FragmentGiftRecipientBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the root is reachable only as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null once bind has returned, since bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TitledEditText additionPhoneNew;

  @NonNull
  public final TitledEditText addressNew;

  @NonNull
  public final Button buttonNextNew;

  @NonNull
  public final LinearLayout deliveryPointSelector;

  @NonNull
  public final TitledEditText fullNameNew;

  @NonNull
  public final TextView header;

  /**
   * Typed as TextView; whatever view carries the input id must be a TextView or subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView input;

  @NonNull
  public final CheckBox itemsCheckbox;

  @NonNull
  public final TitledEditText message;

  @NonNull
  public final TitledEditText phoneNumberNew;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final ConstraintLayout tertrt;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitledEditText zipCartNew;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found.
   */
  private FragmentGiftRecipientBinding(@NonNull RelativeLayout rootView,
      @NonNull TitledEditText additionPhoneNew, @NonNull TitledEditText addressNew,
      @NonNull Button buttonNextNew, @NonNull LinearLayout deliveryPointSelector,
      @NonNull TitledEditText fullNameNew, @NonNull TextView header, @NonNull TextView input,
      @NonNull CheckBox itemsCheckbox, @NonNull TitledEditText message,
      @NonNull TitledEditText phoneNumberNew, @NonNull TextView subheader,
      @NonNull ConstraintLayout tertrt, @NonNull TextView textView22, @NonNull TextView title,
      @NonNull TitledEditText zipCartNew) {
    this.rootView = rootView;
    this.additionPhoneNew = additionPhoneNew;
    this.addressNew = addressNew;
    this.buttonNextNew = buttonNextNew;
    this.deliveryPointSelector = deliveryPointSelector;
    this.fullNameNew = fullNameNew;
    this.header = header;
    this.input = input;
    this.itemsCheckbox = itemsCheckbox;
    this.message = message;
    this.phoneNumberNew = phoneNumberNew;
    this.subheader = subheader;
    this.tertrt = tertrt;
    this.textView22 = textView22;
    this.title = title;
    this.zipCartNew = zipCartNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root without attaching it;
    // attaching is done below with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is overwritten before each one; the
    // first null breaks out, so the exception names that id, for example address_new when both
    // address_new and title are missing.
    missingId: {
      id = R.id.addition_phone_new;
      TitledEditText additionPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (additionPhoneNew == null) {
        break missingId;
      }

      id = R.id.address_new;
      TitledEditText addressNew = ViewBindings.findChildViewById(rootView, id);
      if (addressNew == null) {
        break missingId;
      }

      id = R.id.button_next_new;
      Button buttonNextNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextNew == null) {
        break missingId;
      }

      id = R.id.delivery_point_selector;
      LinearLayout deliveryPointSelector = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointSelector == null) {
        break missingId;
      }

      id = R.id.full_name_new;
      TitledEditText fullNameNew = ViewBindings.findChildViewById(rootView, id);
      if (fullNameNew == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.items_checkbox;
      CheckBox itemsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemsCheckbox == null) {
        break missingId;
      }

      id = R.id.message;
      TitledEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.phone_number_new;
      TitledEditText phoneNumberNew = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNew == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.tertrt;
      ConstraintLayout tertrt = ViewBindings.findChildViewById(rootView, id);
      if (tertrt == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zip_cart_new;
      TitledEditText zipCartNew = ViewBindings.findChildViewById(rootView, id);
      if (zipCartNew == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; the argument order here must match the
      // constructor's parameter order, which the compiler checks only by type, so swapping two
      // TitledEditText arguments would compile but misassign fields.
      return new FragmentGiftRecipientBinding((RelativeLayout) rootView, additionPhoneNew, addressNew,
          buttonNextNew, deliveryPointSelector, fullNameNew, header, input, itemsCheckbox, message,
          phoneNumberNew, subheader, tertrt, textView22, title, zipCartNew);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
