/*
 * Binding for a FrameLayout root; its constructor also takes two Buttons and a LinearLayout, and
 * getRoot returns the FrameLayout set at construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RuLayoutProfileButtonPanelBinding implements ViewBinding {
  public final FrameLayout rootView;

  private RuLayoutProfileButtonPanelBinding(FrameLayout rootView,
      Button buttonFollow, LinearLayout buttonHolder,
      Button buttonWrite) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
