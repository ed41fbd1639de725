/*
 * Binding for a LinearLayout root whose constructor also takes one TextView; getRoot returns the
 * root assigned in the private constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  private SimpleTextContainerBinding(LinearLayout rootView, TextView info) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
