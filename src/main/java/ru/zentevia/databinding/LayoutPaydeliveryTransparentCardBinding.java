/*
 * Holds the ConstraintLayout root of a card layout that wraps a single LinearLayout, and exposes
 * the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutPaydeliveryTransparentCardBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutPaydeliveryTransparentCardBinding(ConstraintLayout root,
      LinearLayout rootLayout) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
