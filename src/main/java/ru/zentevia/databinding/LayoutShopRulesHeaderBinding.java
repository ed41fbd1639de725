/*
 * Holds the LinearLayout root of a header layout with two text views, and returns it through
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutShopRulesHeaderBinding implements ViewBinding {
  public final LinearLayout root;

  private LayoutShopRulesHeaderBinding(LinearLayout root, TextView headerFirst,
      TextView headerSecond) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
