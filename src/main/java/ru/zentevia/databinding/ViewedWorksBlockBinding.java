/*
 * Wraps a block that shows a ViewedWorksView along with two divider views inside a LinearLayout
 * root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView;

import androidx.viewbinding.ViewBinding;

public final class ViewedWorksBlockBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * The dividers are typed as plain View; of the four arguments only rootLayout is assigned.
   */
  private ViewedWorksBlockBinding(final LinearLayout rootLayout, final View viewedWorksDivider,
                                  final View viewedWorksDivider2, final ViewedWorksView viewedWorks) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
