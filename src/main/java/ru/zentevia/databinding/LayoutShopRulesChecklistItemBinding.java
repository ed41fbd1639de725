/*
 * Keeps the ConstraintLayout root of a checklist item that pairs a check icon with a text, and
 * hands it out through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutShopRulesChecklistItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutShopRulesChecklistItemBinding(ConstraintLayout root, ImageView checkIcon,
      TextView listText) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
