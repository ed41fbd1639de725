/*
 * Keeps the CardView root of a card layout with one inner LinearLayout, and returns it through
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class LayoutPaydeliveryWhiteCardBinding implements ViewBinding {
  public final CardView root;

  private LayoutPaydeliveryWhiteCardBinding(CardView root, LinearLayout layout) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
