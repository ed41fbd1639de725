/*
 * Inflates the email-and-password form and exposes its submit button, email field and password
 * field. inflate checks the three children in order, and the first missing one ends the search
 * with a message naming its id.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentBindingEmailAndPasswordBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button submitButton;

  public final LmAutocompleteTextEdit emailField;

  public final LmTextEdit passwordField;

  /**
   * The parameters carry bind-with-email-and-code names but land in submitButton, emailField and
   * passwordField, in the same order they are passed.
   */
  private FragmentBindingEmailAndPasswordBinding(NestedScrollView rootView,
      Button bindWithEmailAndCodeButton,
      LmAutocompleteTextEdit bindWithEmailAndCodeField,
      LmTextEdit bindWithEmailAndCodeTextField) {
    this.rootView = rootView;
    this.submitButton = bindWithEmailAndCodeButton;
    this.emailField = bindWithEmailAndCodeField;
    this.passwordField = bindWithEmailAndCodeTextField;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBindingEmailAndPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The view is inflated without being attached to parent, so placing getRoot in the hierarchy
    // is left to the caller.
    View root = inflater.inflate(R.layout.fragment_binding_email_and_password, parent, false);
    int id;
    // Each null result breaks to the error path below; the id variable, set just before each
    // lookup, tells that path which view was absent.
    missingId: {
      id = R.id.button_bind_email;
      Button bindWithEmailAndCodeButton = ViewBindings.<Button>findChildViewById(root, R.id.button_bind_email);
      if (bindWithEmailAndCodeButton == null) {
        break missingId;
      }

      id = R.id.email_field;
      LmAutocompleteTextEdit bindWithEmailAndCodeField = ViewBindings.<LmAutocompleteTextEdit>findChildViewById(root, R.id.email_field);
      if (bindWithEmailAndCodeField == null) {
        break missingId;
      }

      id = R.id.password_field;
      LmTextEdit bindWithEmailAndCodeTextField = ViewBindings.<LmTextEdit>findChildViewById(root, R.id.password_field);
      if (bindWithEmailAndCodeTextField == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with a different root type fails here
      // with a ClassCastException.
      return new FragmentBindingEmailAndPasswordBinding((NestedScrollView) root,
          bindWithEmailAndCodeButton, bindWithEmailAndCodeField, bindWithEmailAndCodeTextField);
    }
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
