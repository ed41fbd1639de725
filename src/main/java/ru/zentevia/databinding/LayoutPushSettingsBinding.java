/*
 * Wraps a ConstraintLayout root that pairs a name TextView with a SwitchMaterial state toggle, and
 * exposes only the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class LayoutPushSettingsBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutPushSettingsBinding(ConstraintLayout root, TextView name, SwitchMaterial state) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
