/*
 * Inflates a layout whose root is a LinearLayout and wraps that root. The binding looks up no
 * child views inside it.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class RecyclerviewEndBottomFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  private RecyclerviewEndBottomFooterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerviewEndBottomFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params; the caller must add the
    // returned root to a container itself.
    View customView = inflater.inflate(2131558959, parent, false);
    if (customView != null) {
      return new RecyclerviewEndBottomFooterBinding((LinearLayout) customView);
    }
    ViewAnimationHelpers.throwNullPointer("rootView");
    return null;
  }

}
