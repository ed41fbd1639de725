/*
 * Keeps a LinearLayout root, supplied to the private constructor, and returns it from getRoot as
 * the ViewBinding contract requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RecyclerviewFooterGrayProgressFilterPaddingBinding implements ViewBinding {
  public final LinearLayout rootView;

  private RecyclerviewFooterGrayProgressFilterPaddingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
