/*
 * Binding whose root is a CardView; the constructor also takes three TextViews, and getRoot
 * returns the CardView typed as a plain View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SelectServiceItemBinding implements ViewBinding {
  public final CardView rootView;

  private SelectServiceItemBinding(CardView rootView, TextView serviceSubtitle,
      TextView serviceTitle, TextView serviceValue) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
