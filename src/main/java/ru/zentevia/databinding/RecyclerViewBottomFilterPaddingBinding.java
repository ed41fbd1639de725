/*
 * Wraps one Space view, the whole root of this layout, and returns it from getRoot to satisfy
 * ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBottomFilterPaddingBinding implements ViewBinding {
  public final Space rootView;

  private RecyclerViewBottomFilterPaddingBinding(Space rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
