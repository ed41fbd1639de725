/*
 * Wraps the root View of a layout that combines an androidx SearchView with a plain button view,
 * and exposes only the root.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSearchViewButtonBinding implements ViewBinding {
  public final View root;

  private LayoutSearchViewButtonBinding(View root, SearchView searchView, View viewButton) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
