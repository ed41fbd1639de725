/*
 * Keeps the LinearLayout root of a row with an inner wrapper LinearLayout and a section title
 * text, and returns it through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutRecyclerGrayRowBinding implements ViewBinding {
  public final LinearLayout root;

  private LayoutRecyclerGrayRowBinding(LinearLayout root, LinearLayout wrapper,
      TextView sectionTitle) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
