/*
 * Holds the unauthenticated create-shop screen's root ConstraintLayout for getRoot; the private
 * constructor also takes a button, an image and two text views.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentUnauthCreateShopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private FragmentUnauthCreateShopBinding(final ConstraintLayout rootView,
      final Button toolbarOverlay, final ImageView topIconAdult,
      final TextView topTitleView, final TextView view) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
