/*
 * Binds the new-address form: a RelativeLayout root with twelve children, among them five
 * TitledEditText inputs, two LinearLayout containers, a ConstraintLayout block, a
 * LicenseAgreementView, a next button and two TextViews. Both inflate overloads route into bind,
 * which resolves the children one by one in declaration order and builds the holder only when each
 * of them is found. A missing child ends bind with a NullPointerException carrying that child's
 * resource name, so no partially filled holder exists.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.LicenseAgreementView;
import ru.zentevia.presentation.view.TitledEditText;

public final class FragmentNewAddressesBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null for any instance,
   * because bind stops before construction when a lookup returns null.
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
  public final LinearLayout giftHeaderContainer;

  @NonNull
  public final TextView input;

  @NonNull
  public final TitledEditText phoneNumberNew;

  @NonNull
  public final LicenseAgreementView rulesClickableText;

  @NonNull
  public final ConstraintLayout termsOfUseBlock;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitledEditText zipCartNew;

  /**
   * Private so construction goes through bind; thirteen parameters, root first and then children
   * in field order.
   */
  private FragmentNewAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull TitledEditText additionPhoneNew, @NonNull TitledEditText addressNew,
      @NonNull Button buttonNextNew, @NonNull LinearLayout deliveryPointSelector,
      @NonNull TitledEditText fullNameNew, @NonNull LinearLayout giftHeaderContainer,
      @NonNull TextView input, @NonNull TitledEditText phoneNumberNew,
      @NonNull LicenseAgreementView rulesClickableText,
      @NonNull ConstraintLayout termsOfUseBlock, @NonNull TextView title,
      @NonNull TitledEditText zipCartNew) {
    this.rootView = rootView;
    this.additionPhoneNew = additionPhoneNew;
    this.addressNew = addressNew;
    this.buttonNextNew = buttonNextNew;
    this.deliveryPointSelector = deliveryPointSelector;
    this.fullNameNew = fullNameNew;
    this.giftHeaderContainer = giftHeaderContainer;
    this.input = input;
    this.phoneNumberNew = phoneNumberNew;
    this.rulesClickableText = rulesClickableText;
    this.termsOfUseBlock = termsOfUseBlock;
    this.title = title;
    this.zipCartNew = zipCartNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; attaching is done by addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAddressesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id in check
    // order; with both gift_header_container and terms_of_use_block absent, only
    // gift_header_container is reported.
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

      id = R.id.gift_header_container;
      LinearLayout giftHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftHeaderContainer == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.phone_number_new;
      TitledEditText phoneNumberNew = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNew == null) {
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

      id = R.id.zip_cart_new;
      TitledEditText zipCartNew = ViewBindings.findChildViewById(rootView, id);
      if (zipCartNew == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout;
      // arguments follow the constructor's order, and several share a type, so order mistakes
      // would compile.
      return new FragmentNewAddressesBinding((RelativeLayout) rootView, additionPhoneNew,
          addressNew, buttonNextNew, deliveryPointSelector, fullNameNew, giftHeaderContainer, input,
          phoneNumberNew, rulesClickableText, termsOfUseBlock, title, zipCartNew);
    }
    // getResourceName gives the full package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is not found in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
