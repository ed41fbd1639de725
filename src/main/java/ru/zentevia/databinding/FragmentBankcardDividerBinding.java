/*
 * Holds the root LinearLayout of the bank card divider row and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBankcardDividerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The title TextView is accepted, but only the root is stored.
   */
  private FragmentBankcardDividerBinding(LinearLayout rootView,
      TextView bankCardDividerTitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
