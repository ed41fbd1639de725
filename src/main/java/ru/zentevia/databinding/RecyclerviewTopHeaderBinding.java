/*
 * Binding whose entire layout is one Space view; that Space is the root that getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

public final class RecyclerviewTopHeaderBinding implements ViewBinding {
  public final Space rootView;

  private RecyclerviewTopHeaderBinding(Space rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
