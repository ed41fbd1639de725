/*
 * Holds a ConstraintLayout root for a panel and hands it back through getRoot, the one method
 * ViewBinding requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class ProgressPanelCatBinding implements ViewBinding {
  /**
   * Root of the panel; it is final, so the constructor sets it once and it is never replaced.
   */
  public final ConstraintLayout rootView;

  private ProgressPanelCatBinding(ConstraintLayout rootView,
      Guideline glBottom, Guideline glEnd, ImageView ivKittySticker,
      TextView resultTv, SeekBar seekBar, ConstraintLayout srcView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
