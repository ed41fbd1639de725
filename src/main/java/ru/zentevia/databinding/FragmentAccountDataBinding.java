/*
 * Binds the account data screen layout. Its FrameLayout root holds a change_button row, city label
 * and value texts, three LmTextEdit inputs for name, email and password, two MaterialButtons and
 * one more TextView. Both inflate overloads end in bind. bind looks up each of these nine views by
 * id in a fixed order and builds the binding only when all of them are present. The public fields
 * are final and set once, so a binding keeps the views found at bind time.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.R;
import ru.zentevia.core.design_system.textField.LmTextEdit;

public final class FragmentAccountDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout changeButton;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final LmTextEdit emailInput;

  @NonNull
  public final LmTextEdit nameInput;

  @NonNull
  public final LmTextEdit passwordInput;

  @NonNull
  public final MaterialButton redButton;

  @NonNull
  public final MaterialButton regButton;

  @NonNull
  public final TextView textView97;

  private FragmentAccountDataBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout changeButton, @NonNull TextView cityLabel,
      @NonNull TextView cityValue, @NonNull LmTextEdit emailInput, @NonNull LmTextEdit nameInput,
      @NonNull LmTextEdit passwordInput, @NonNull MaterialButton redButton,
      @NonNull MaterialButton regButton, @NonNull TextView textView97) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.cityLabel = cityLabel;
    this.cityValue = cityValue;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.redButton = redButton;
    this.regButton = regButton;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, while parent still supplies
    // layout params. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first and breaks out of this block on a null result, which skips
    // the return and lands on the throw. Only the first missing view in lookup order is reported:
    // if both city_label and reg_button are absent, the error names city_label.
    missingId: {
      id = R.id.change_button;
      // findChildViewById returns null when rootView has no child view with this id, and that null
      // triggers the break.
      LinearLayout changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.email_input;
      LmTextEdit emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      LmTextEdit nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      LmTextEdit passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.red_button;
      MaterialButton redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.reg_button;
      MaterialButton regButton = ViewBindings.findChildViewById(rootView, id);
      if (regButton == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The root cast assumes the
      // layout's top view is a FrameLayout.
      return new FragmentAccountDataBinding((FrameLayout) rootView, changeButton, cityLabel,
          cityValue, emailInput, nameInput, passwordInput, redButton, regButton, textView97);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the error message says
    // which view id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
