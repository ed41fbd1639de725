package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import unnamed.we3;

/**
 * Binding for the push settings layout, rooted at a ConstraintLayout.
 */
public final class LayoutPushSettingsBinding implements we3 {
  public final ConstraintLayout root;

  private LayoutPushSettingsBinding(ConstraintLayout root, TextView name, SwitchMaterial state) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
