/*
 * Binds the gift sender form: a RelativeLayout root with two TitledEditText fields, two TextView
 * headings, a LicenseAgreementView and a next button. inflate creates the view tree and always
 * ends in bind, which resolves the six children in declaration order and constructs the holder
 * only when all are present.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.LicenseAgreementView;
import ru.zentevia.presentation.view.TitledEditText;

public final class FragmentGiftSenderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below cover the children, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNextNew;

  @NonNull
  public final TitledEditText fullNameNew;

  @NonNull
  public final TextView header;

  @NonNull
  public final TitledEditText phoneNumberNew;

  @NonNull
  public final LicenseAgreementView rulesClickableText;

  @NonNull
  public final TextView subheader;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentGiftSenderBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNextNew,
      @NonNull TitledEditText fullNameNew, @NonNull TextView header,
      @NonNull TitledEditText phoneNumberNew, @NonNull LicenseAgreementView rulesClickableText,
      @NonNull TextView subheader) {
    this.rootView = rootView;
    this.buttonNextNew = buttonNextNew;
    this.fullNameNew = fullNameNew;
    this.header = header;
    this.phoneNumberNew = phoneNumberNew;
    this.rulesClickableText = rulesClickableText;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added with addView,
    // so parent must then be non-null, while a null parent just leaves the root without parent
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_gift_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftSenderBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup; on the first null the block is left and id names the
    // missing view, for example rules_clickable_text when the agreement view is absent but the
    // four views checked before it exist.
    missingId: {
      id = R.id.button_next_new;
      Button buttonNextNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextNew == null) {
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

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentGiftSenderBinding((RelativeLayout) rootView, buttonNextNew, fullNameNew,
          header, phoneNumberNew, rulesClickableText, subheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
