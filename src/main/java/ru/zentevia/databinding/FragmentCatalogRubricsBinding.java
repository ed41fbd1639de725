/*
 * Holds the ConstraintLayout root of the catalog rubrics screen and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCatalogRubricsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The toolbar view, the scroll view, the nested ProgressPanelCatBinding, the list and the top
   * TextView are accepted but not stored.
   */
  private FragmentCatalogRubricsBinding(ConstraintLayout rootView,
      View toolbarcatalog, NestedScrollView topCatView,
      ProgressPanelCatBinding topProgressPanelCat,
      RecyclerView topRecyclerView, TextView top) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
