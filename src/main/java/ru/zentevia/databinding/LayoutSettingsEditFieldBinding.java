/*
 * Holds the root View of an edit field built from header, subheader and error texts and two
 * EditTexts, and returns it through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSettingsEditFieldBinding implements ViewBinding {
  public final View root;

  private LayoutSettingsEditFieldBinding(View root, TextView header, EditText mainEditText,
      TextView subheader, EditText checkboxEditText, TextView errorSubheader) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
