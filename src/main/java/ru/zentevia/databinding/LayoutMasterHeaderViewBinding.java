/*
 * Keeps the root View of a header layout with two text views, and hands it out through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutMasterHeaderViewBinding implements ViewBinding {
  public final View root;

  private LayoutMasterHeaderViewBinding(View root, TextView authorText, TextView sandboxText) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
