/*
 * Holds the FrameLayout root of the phone-binding dialog and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.PhoneTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBindPhoneDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * The divider, both buttons, the PhoneTextView and the disclaimer are passed in, yet only the
   * root is stored.
   */
  private FragmentBindPhoneDialogBinding(FrameLayout rootView,
      View viewDivider, Button buttonBindPhone, Button cancelPhone,
      PhoneTextView phoneDialog, TextView phoneDisclaimer) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
