/*
 * Binding for a MaterialCardView root; the constructor also takes an inner MaterialCardView and a
 * TextView, and getRoot returns the outer card.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class SwipingDiscardItemBinding implements ViewBinding {
  public final MaterialCardView rootView;

  private SwipingDiscardItemBinding(MaterialCardView rootView,
      MaterialCardView mask, TextView text) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
