/*
 * Wraps a ConstraintLayout-rooted modal whose constructor matches UplistModalViewBinding parameter
 * for parameter, and exposes only its root.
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

public final class UplistModalViewTabletBinding implements ViewBinding {
  public final ConstraintLayout rootConstraint;

  /**
   * Same eleven parameter types and names, in the same order, as UplistModalViewBinding, so a
   * caller that builds one can build the other with the same arguments. Here too only
   * rootConstraint is stored.
   */
  private UplistModalViewTabletBinding(final ConstraintLayout rootConstraint,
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
    // Returns rootConstraint, the same ConstraintLayout given to the constructor, as a plain View.
    return rootConstraint;
  }
}
