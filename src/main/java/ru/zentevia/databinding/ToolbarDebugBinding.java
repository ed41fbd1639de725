/*
 * Binding for a ConstraintLayout root whose constructor also takes two further ConstraintLayouts
 * and an appcompat Toolbar; getRoot returns the root given to the private constructor.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarDebugBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ToolbarDebugBinding(ConstraintLayout rootView,
      ConstraintLayout bottomSheetLayout, Toolbar toolbar,
      ConstraintLayout toolbarHolder) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
