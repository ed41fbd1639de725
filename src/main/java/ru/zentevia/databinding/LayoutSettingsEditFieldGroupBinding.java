/*
 * Wraps the root View of a group of four SettingsEditField views, and exposes the root to
 * ViewBinding callers through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;

import ru.zentevia.presentation.fragment.settings.view.SettingsEditField;

import androidx.viewbinding.ViewBinding;

public final class LayoutSettingsEditFieldGroupBinding implements ViewBinding {
  public final View root;

  private LayoutSettingsEditFieldGroupBinding(View root, SettingsEditField address,
      SettingsEditField cityField, SettingsEditField nameEdit, SettingsEditField postalCode) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
