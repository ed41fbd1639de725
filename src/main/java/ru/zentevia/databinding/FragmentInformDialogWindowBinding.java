/*
 * Wraps the inform dialog window, whose root is a FrameLayout, as a ViewBinding. The constructor
 * takes the background, button, icon and info text views but keeps only the root, which getRoot
 * returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentInformDialogWindowBinding implements ViewBinding {
  public final FrameLayout rootView;

  private FragmentInformDialogWindowBinding(FrameLayout rootView,
      View backgroundV, Button buttonBtn,
      ImageView imageViewIcon, TextView textViewInfo) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
