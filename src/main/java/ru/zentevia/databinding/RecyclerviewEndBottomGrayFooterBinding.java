/*
 * Holds a LinearLayout root and exposes it through getRoot; the final field makes the binding
 * immutable after construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RecyclerviewEndBottomGrayFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  private RecyclerviewEndBottomGrayFooterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
