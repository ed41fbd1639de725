/*
 * Ties the views of the fragment_old_addresses layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds fourteen required child views by id, in a fixed order, and passes them with the
 * root to the private constructor. If any id is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a half-filled binding is never created. All fields are
 * final and set once, so an instance only mirrors the tree it was bound to.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.LicenseAgreementView;
import ru.zentevia.presentation.view.TitledEditText;

/**
 * Holds final references into one inflated copy of the layout; a new tree needs a new binding from
 * inflate or bind.
 */
public final class FragmentOldAddressesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given root to RelativeLayout, so
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitledEditText additionPhoneSecondCartOld;

  @NonNull
  public final TitledEditText addressSecondCartOld;

  @NonNull
  public final Button buttonNextOld;

  @NonNull
  public final TextView deliveryCitySecondCartOld;

  @NonNull
  public final LinearLayout deliveryPointSelector;

  @NonNull
  public final TitledEditText fullNameSecondCartOld;

  @NonNull
  public final Spinner oldAddress;

  @NonNull
  public final LinearLayout oldAddressLayout;

  @NonNull
  public final TitledEditText phoneNumberSecondCartOld;

  @NonNull
  public final LicenseAgreementView rulesClickableText;

  @NonNull
  public final ConstraintLayout termsOfUseBlock;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TitledEditText zipCartSecondOld;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private FragmentOldAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull TitledEditText additionPhoneSecondCartOld,
      @NonNull TitledEditText addressSecondCartOld, @NonNull Button buttonNextOld,
      @NonNull TextView deliveryCitySecondCartOld, @NonNull LinearLayout deliveryPointSelector,
      @NonNull TitledEditText fullNameSecondCartOld, @NonNull Spinner oldAddress,
      @NonNull LinearLayout oldAddressLayout, @NonNull TitledEditText phoneNumberSecondCartOld,
      @NonNull LicenseAgreementView rulesClickableText, @NonNull ConstraintLayout termsOfUseBlock,
      @NonNull TextView title, @NonNull TextView title2,
      @NonNull TitledEditText zipCartSecondOld) {
    this.rootView = rootView;
    this.additionPhoneSecondCartOld = additionPhoneSecondCartOld;
    this.addressSecondCartOld = addressSecondCartOld;
    this.buttonNextOld = buttonNextOld;
    this.deliveryCitySecondCartOld = deliveryCitySecondCartOld;
    this.deliveryPointSelector = deliveryPointSelector;
    this.fullNameSecondCartOld = fullNameSecondCartOld;
    this.oldAddress = oldAddress;
    this.oldAddressLayout = oldAddressLayout;
    this.phoneNumberSecondCartOld = phoneNumberSecondCartOld;
    this.rulesClickableText = rulesClickableText;
    this.termsOfUseBlock = termsOfUseBlock;
    this.title = title;
    this.title2 = title2;
    this.zipCartSecondOld = zipCartSecondOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout params declared on the root
   * in the XML are not applied.
   */
  @NonNull
  public static FragmentOldAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; passing true for attachToParent needs a non-null parent,
   * because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentOldAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_old_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only one from inflate; each view is
   * looked up with ViewBindings.findChildViewById under rootView, in the order of the fields.
   */
  @NonNull
  public static FragmentOldAddressesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // When a lookup fails, the break skips the return and leaves id at the failing entry; if
    // old_address is absent, id ends as R.id.old_address and every later lookup is skipped.
    missingId: {
      // Order only matters for the error: with several views absent, the first one in this
      // sequence is the one reported.
      id = R.id.addition_phone_second_cart_old;
      TitledEditText additionPhoneSecondCartOld = ViewBindings.findChildViewById(rootView, id);
      if (additionPhoneSecondCartOld == null) {
        break missingId;
      }

      id = R.id.address_second_cart_old;
      TitledEditText addressSecondCartOld = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondCartOld == null) {
        break missingId;
      }

      id = R.id.button_next_old;
      Button buttonNextOld = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextOld == null) {
        break missingId;
      }

      id = R.id.delivery_city_second_cart_old;
      TextView deliveryCitySecondCartOld = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCitySecondCartOld == null) {
        break missingId;
      }

      id = R.id.delivery_point_selector;
      LinearLayout deliveryPointSelector = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointSelector == null) {
        break missingId;
      }

      id = R.id.full_name_second_cart_old;
      TitledEditText fullNameSecondCartOld = ViewBindings.findChildViewById(rootView, id);
      if (fullNameSecondCartOld == null) {
        break missingId;
      }

      id = R.id.old_address;
      Spinner oldAddress = ViewBindings.findChildViewById(rootView, id);
      if (oldAddress == null) {
        break missingId;
      }

      id = R.id.old_address_layout;
      LinearLayout oldAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_second_cart_old;
      TitledEditText phoneNumberSecondCartOld = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSecondCartOld == null) {
        break missingId;
      }

      id = R.id.rules_clickable_text;
      LicenseAgreementView rulesClickableText = ViewBindings.findChildViewById(rootView, id);
      if (rulesClickableText == null) {
        break missingId;
      }

      id = R.id.terms_of_use_block;
      ConstraintLayout termsOfUseBlock = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseBlock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.zip_cart_second_old;
      TitledEditText zipCartSecondOld = ViewBindings.findChildViewById(rootView, id);
      if (zipCartSecondOld == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentOldAddressesBinding((RelativeLayout) rootView, additionPhoneSecondCartOld,
          addressSecondCartOld, buttonNextOld, deliveryCitySecondCartOld, deliveryPointSelector,
          fullNameSecondCartOld, oldAddress, oldAddressLayout, phoneNumberSecondCartOld,
          rulesClickableText, termsOfUseBlock, title, title2, zipCartSecondOld);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry (for example
    // ending in id/old_address), so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers may use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
