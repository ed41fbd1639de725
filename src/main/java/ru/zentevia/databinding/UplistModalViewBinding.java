/*
 * Wraps a ConstraintLayout-rooted modal with an action button, a close image, two title texts, a
 * promo image and two guidelines, and exposes the constraint root via ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class UplistModalViewBinding implements ViewBinding {
  /**
   * Set once in the constructor; getRoot hands back this same object.
   */
  public final ConstraintLayout rootConstraint;

  /**
   * Eleven views arrive, two of them Guideline objects that serve only to position other views
   * inside the ConstraintLayout. Only rootConstraint is assigned.
   */
  private UplistModalViewBinding(final ConstraintLayout rootConstraint,
                                 final LinearLayout uplistBackgroundAnimWrapperRounded,
                                 final Button uplistActionButton, final ImageView uplistCloseImage,
                                 final TextView uplistFirstTitleText, final TextView uplistSecondTitleText,
                                 final Guideline guideLine40Left, final Guideline guideLineCenter,
                                 final ImageView uplistPromoImage,
                                 final ConstraintLayout uplistPromoContainer,
                                 final LinearLayout uplistLastLine) {
    this.rootConstraint = rootConstraint;
  }

  @Override
  public View getRoot() {
    return rootConstraint;
  }
}
