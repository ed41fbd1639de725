/*
 * Binds an already inflated email form and exposes its email field, progress layout, submit button
 * and texts. bind checks seven children in order, stops at the first absent one and turns the id
 * it holds into the error message. The constructor then stores the checked views and fetches five
 * more by id from the root without any check, so those fields can be null when the layout lacks
 * them.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.R;
import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentBindEmailBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LmAutocompleteTextEdit emailField;

  public final LmProgressViewLayout progressLayout;

  public final MaterialButton submitButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView validationErrorText;

  public final SwitchCompat switchButton;

  public final LinearLayout buttonsAreaGroup;

  public final MaterialButton buttonOk;

  public final MaterialButton buttonClose;

  /**
   * dividerField and progressView are required by bind, but neither is stored in a field.
   */
  private FragmentBindEmailBinding(FrameLayout rootView,
      LmAutocompleteTextEdit emailField, View dividerField,
      LmProgressViewLayout lmProgressViewLayout,
      LmProgressView progressView, MaterialButton submitButton,
      TextView titleText, TextView messageText) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.progressLayout = lmProgressViewLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    // messageText holds the view that bind found under R.id.tv_description_text.
    this.messageText = messageText;
    // View.findViewById searches the whole tree, the root included, and returns null when nothing
    // matches; unlike bind's lookups, these results are not checked.
    this.validationErrorText = rootView.findViewById(R.id.validation_error_text);
    this.switchButton = rootView.findViewById(R.id.switch_button);
    this.buttonsAreaGroup = rootView.findViewById(R.id.buttons_area_group);
    this.buttonOk = rootView.findViewById(R.id.button_ok);
    this.buttonClose = rootView.findViewById(R.id.button_close);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Works on a view the caller has already inflated; the cast at the end requires that view to be
   * a FrameLayout.
   */
  public static FragmentBindEmailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.email_field;
      LmAutocompleteTextEdit emailField = ViewBindings.<LmAutocompleteTextEdit>findChildViewById(rootView, R.id.email_field);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.field_divider;
      // The divider is looked up as a plain View, so only its presence is checked, not its type.
      View fieldDivider = ViewBindings.findChildViewById(rootView, R.id.field_divider);
      if (fieldDivider == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LmProgressViewLayout progressLayout = ViewBindings.<LmProgressViewLayout>findChildViewById(rootView, R.id.progress_layout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LmProgressView progressView = ViewBindings.<LmProgressView>findChildViewById(rootView, R.id.progress_view);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.<MaterialButton>findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.<TextView>findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_description_text;
      TextView descriptionText = ViewBindings.<TextView>findChildViewById(rootView, R.id.tv_description_text);
      if (descriptionText == null) {
        break missingId;
      }

      return new FragmentBindEmailBinding((FrameLayout) rootView, emailField, fieldDivider,
          progressLayout, progressView, submitButton, titleText, descriptionText);
    }
    // The message names the first id that failed; for example, it ends in id/email_field when the
    // email field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
