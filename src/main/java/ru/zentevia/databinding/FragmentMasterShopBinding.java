/*
 * Wraps the master shop screen, rooted in a RelativeLayout with a filter bar binding, shop name
 * and recycler, as a ViewBinding. Only the root is kept, and getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMasterShopBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private FragmentMasterShopBinding(RelativeLayout rootView,
      FilterBarIncludeBinding filterBarInclude, TextView shopName,
      RecyclerView shopRecycler) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
