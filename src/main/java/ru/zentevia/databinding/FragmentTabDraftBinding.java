/*
 * Keeps the draft tab layout's root RelativeLayout for getRoot; the private constructor also
 * receives a RelativeLayout, a SwipeRefreshLayout and a RecyclerView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTabDraftBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private FragmentTabDraftBinding(final RelativeLayout rootView,
      final RelativeLayout close, final SwipeRefreshLayout delivery,
      final RecyclerView view) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
