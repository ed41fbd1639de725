/*
 * Holds the text field edit screen's root FrameLayout for getRoot under the ViewBinding contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentTextFieldEditBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * message is a nested ProgressPanelLayoutBinding, and the parameter named root is an inner
   * LinearLayout; the layout root remains rootView.
   */
  private FragmentTextFieldEditBinding(final FrameLayout rootView,
      final TextView action, final ProgressPanelLayoutBinding message,
      final Button connectTextView, final LinearLayout layout,
      final TextView messageTextView, final LinearLayout root,
      final EditText set, final RelativeLayout size) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
