/*
 * Binds an already inflated bonuses view and exposes its list, its empty-state layout and an
 * ErrorView. bind checks the three children by id, in order, and stops at the first missing one
 * with a message built from its resource name.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ErrorView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentBonusesBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final RelativeLayout emptyLayout;

  public final ErrorView errorView;

  /**
   * bonusesRecycler, emptyBonuses and layoutBonusesErrorView fill recyclerView, emptyLayout and
   * errorView, in that order.
   */
  private FragmentBonusesBinding(FrameLayout rootView,
      RecyclerView bonusesRecycler, RelativeLayout emptyBonuses,
      ErrorView layoutBonusesErrorView) {
    this.rootView = rootView;
    this.recyclerView = bonusesRecycler;
    this.emptyLayout = emptyBonuses;
    this.errorView = layoutBonusesErrorView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout; the cast happens only after all three children are found.
   */
  public static FragmentBonusesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bonuses_recycler;
      RecyclerView bonusesRecycler = ViewBindings.<RecyclerView>findChildViewById(rootView, R.id.bonuses_recycler);
      if (bonusesRecycler == null) {
        break missingId;
      }

      id = R.id.empty_bonuses;
      RelativeLayout emptyBonuses = ViewBindings.<RelativeLayout>findChildViewById(rootView, R.id.empty_bonuses);
      if (emptyBonuses == null) {
        break missingId;
      }

      id = R.id.layout_bonuses_error_view;
      ErrorView layoutBonusesErrorView = ViewBindings.<ErrorView>findChildViewById(rootView, R.id.layout_bonuses_error_view);
      if (layoutBonusesErrorView == null) {
        break missingId;
      }

      return new FragmentBonusesBinding((FrameLayout) rootView, bonusesRecycler, emptyBonuses,
          layoutBonusesErrorView);
    }
    // If both the list and the empty layout are absent, the message names bonuses_recycler,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
