/*
 * Holds the LinearLayout root that contains one RadioGroup, and returns the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

public final class LayoutRadiogroupBinding implements ViewBinding {
  public final LinearLayout root;

  private LayoutRadiogroupBinding(LinearLayout root, RadioGroup radiogroup) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
