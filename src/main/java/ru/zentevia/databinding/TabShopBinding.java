/*
 * Binding for a RelativeLayout root; its constructor also takes a nested FilterBarIncludeBinding,
 * a RecyclerView, a RelativeLayout and a SwipeRefreshLayout, and getRoot returns the outer
 * RelativeLayout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class TabShopBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private TabShopBinding(RelativeLayout rootView, FilterBarIncludeBinding filterBar,
      RecyclerView recyclerView, RelativeLayout shopLog,
      SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
