/*
 * Inflates a LinearLayout-rooted layout with no parent and checks that an ImageView child and a
 * TextView child are both present. It then wraps the root and the TextView in a binding whose
 * getRoot returns that root.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OnboardingBottomItemTwoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView textView;

  private OnboardingBottomItemTwoBinding(LinearLayout rootView,
      ImageView imv, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the root's layout_ attributes are not applied, so
   * the caller must give getRoot layout params when adding it to a container.
   */
  public static OnboardingBottomItemTwoBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(2131558928, null, false);
    // id always holds the ID being looked up, so at the error line it names the first child that
    // was absent.
    int id = 2131363068;
    ImageView imv = (ImageView) ViewBindings.findChildViewById(view, 2131363068);
    if (imv != null) {
      id = 2131364249;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364249);
      if (textView != null) {
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new OnboardingBottomItemTwoBinding(((LinearLayout) view), imv, textView);
      }
    }
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
