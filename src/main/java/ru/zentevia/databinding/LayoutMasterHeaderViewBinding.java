package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import unnamed.we3;

/**
 * Binding for the master header view; root is the constructor's View.
 */
public final class LayoutMasterHeaderViewBinding implements we3 {
  public final View root;

  private LayoutMasterHeaderViewBinding(View root, TextView authorText, TextView sandboxText) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
