/*
 * Wraps the help screen, rooted in a RelativeLayout, as a ViewBinding. Only the root is stored,
 * and getRoot returns it; the back image, close image and message are taken by the constructor but
 * not kept.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHelpBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private FragmentHelpBinding(RelativeLayout rootView,
      ImageView helpBackImage, ImageView helpCloseImage,
      TextView helpMessage) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
