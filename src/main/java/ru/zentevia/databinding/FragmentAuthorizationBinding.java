/*
 * Inflates the authorization layout and exposes its login and password fields, button, hint and
 * footer texts and an included progress panel as typed fields. inflate builds the tree detached
 * from the parent, then checks each required child by id in a fixed order. The first null lookup
 * stops the search, and the id held at that moment becomes the error message. When all lookups
 * succeed, the private constructor stores the root and the six views callers use, and getRoot
 * returns that root.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentAuthorizationBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Button button;

  public final AppCompatEditText loginField;

  public final AppCompatEditText passwordField;

  /**
   * Built by ProgressPanelLayoutBinding.bind after the null check, so callers reach the included
   * panel through that binding rather than through a plain View.
   */
  public final ProgressPanelLayoutBinding progressPanel;

  public final TextView hintText;

  public final TextView footerText;

  /**
   * Receives every checked view but stores only the root and the six exposed views; the container
   * layouts are passed in and not kept.
   */
  private FragmentAuthorizationBinding(RelativeLayout rootView,
      LinearLayout buttonLayout, Button button,
      RelativeLayout inputLayout, ScrollView rootLayout,
      AppCompatEditText loginField, TextInputLayout loginLayout,
      AppCompatEditText passwordField, TextInputLayout passwordLayout,
      ProgressPanelLayoutBinding progressPanel, TextView hintText,
      LinearLayout content, TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.loginField = loginField;
    this.passwordField = passwordField;
    this.progressPanel = progressPanel;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAuthorizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
    // view to the hierarchy itself.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.<LinearLayout>findChildViewById(root, R.id.button_layout);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.<Button>findChildViewById(root, R.id.button);
      if (button == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it needs no null check and is the same
      // object as rootView.
      RelativeLayout inputLayout = (RelativeLayout) root;

      id = R.id.content;
      ScrollView content = ViewBindings.<ScrollView>findChildViewById(root, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.loginField;
      AppCompatEditText loginField = ViewBindings.<AppCompatEditText>findChildViewById(root, R.id.loginField);
      if (loginField == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      TextInputLayout loginLayout = ViewBindings.<TextInputLayout>findChildViewById(root, R.id.loginLayout);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.passwordField;
      AppCompatEditText passwordField = ViewBindings.<AppCompatEditText>findChildViewById(root, R.id.passwordField);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.<TextInputLayout>findChildViewById(root, R.id.passwordLayout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progress_panel;
      View progressPanel = ViewBindings.findChildViewById(root, R.id.progress_panel);
      if (progressPanel == null) {
        break missingId;
      }
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);

      id = R.id.hintText;
      TextView hintText = ViewBindings.<TextView>findChildViewById(root, R.id.hintText);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.content_with_scanner_button;
      LinearLayout contentWithScannerButton = ViewBindings.<LinearLayout>findChildViewById(root, R.id.content_with_scanner_button);
      if (contentWithScannerButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.<TextView>findChildViewById(root, R.id.footerText);
      if (footerText == null) {
        break missingId;
      }

      // Positional order matters: the ScrollView from R.id.content fills the rootLayout parameter
      // and the LinearLayout from R.id.content_with_scanner_button fills content.
      return new FragmentAuthorizationBinding((RelativeLayout) root, buttonLayout, button,
          inputLayout, content, loginField, loginLayout, passwordField, passwordLayout,
          binding_progressPanel, hintText, contentWithScannerButton, footerText);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing login field produces
    // a message ending in id/loginField.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
