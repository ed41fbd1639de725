/*
 * Wraps one delivery option row rooted in a ConstraintLayout. It holds a type image and name, an
 * additional image inside a FrameLayout, a price container, and an additional info container with
 * its text.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WorkPageFragmentDeliveryItemBinding implements ViewBinding {
  public final ConstraintLayout rootConstraint;

  /**
   * Seven children follow the root, two of them nested ConstraintLayout containers; rootConstraint
   * is the one value assigned.
   */
  private WorkPageFragmentDeliveryItemBinding(final ConstraintLayout rootConstraint,
                                              final ImageView ivWorkDeliveryItemTypeImage,
                                              final FrameLayout flWorkDeliveryItemAdditionalImageContainer,
                                              final TextView tvWorkDeliveryItemTypeName,
                                              final ImageView ivWorkDeliveryItemAdditionalImage,
                                              final ConstraintLayout clWorkDeliveryItemPriceContainer,
                                              final ConstraintLayout clWorkDeliveryItemAdditionalInfoContainer,
                                              final TextView tvWorkDeliveryItemAdditionalInfo) {
    this.rootConstraint = rootConstraint;
  }

  @Override
  public View getRoot() {
    // Returns rootConstraint as set in the constructor.
    return rootConstraint;
  }
}
