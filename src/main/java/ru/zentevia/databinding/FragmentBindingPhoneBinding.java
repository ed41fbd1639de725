/*
 * Inflates the phone-binding form and exposes its submit button and phone field, checking both by
 * id before building the binding.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentBindingPhoneBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button submitButton;

  public final LmTextEdit phoneField;

  /**
   * buttonBindPhone becomes submitButton, and textTextPhone becomes phoneField.
   */
  private FragmentBindingPhoneBinding(NestedScrollView rootView,
      Button buttonBindPhone, LmTextEdit textTextPhone) {
    this.rootView = rootView;
    this.submitButton = buttonBindPhone;
    this.phoneField = textTextPhone;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBindingPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_binding_phone, parent, false);
    int id;
    missingId: {
      // The button is checked first, so when both views are absent the error names
      // button_bind_phone.
      id = R.id.button_bind_phone;
      Button buttonBindPhone = ViewBindings.<Button>findChildViewById(root, R.id.button_bind_phone);
      if (buttonBindPhone == null) {
        break missingId;
      }

      id = R.id.phone_field;
      LmTextEdit textTextPhone = ViewBindings.<LmTextEdit>findChildViewById(root, R.id.phone_field);
      if (textTextPhone == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded; the root must be a NestedScrollView for
      // this cast to pass.
      return new FragmentBindingPhoneBinding((NestedScrollView) root, buttonBindPhone,
          textTextPhone);
    }
    // Turns the failing int id back into its resource name for the message, such as a name ending
    // in id/phone_field.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
