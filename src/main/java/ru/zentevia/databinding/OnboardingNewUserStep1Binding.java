/*
 * Wraps an already inflated ConstraintLayout, the included first onboarding step, after checking
 * that its six required children are present. OnboardingNewUserBinding.inflate calls bind with the
 * included view. The root is cast before any lookup, and the children are searched in a fixed
 * order, so the first absent one is the one reported.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OnboardingNewUserStep1Binding implements ViewBinding {
  /**
   * Same object as container; both are the view passed to bind.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final ImageView imv;

  /**
   * The three TextViews must exist for bind to reach this constructor, while the layouts and imv
   * are kept as fields.
   */
  private OnboardingNewUserStep1Binding(ConstraintLayout rootView,
      ConstraintLayout container, LinearLayout firstLayout,
      LinearLayout secondLayout, ImageView imv, TextView textView3,
      TextView textView7, TextView textView8) {
    this.rootView = rootView;
    this.container = container;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.imv = imv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingNewUserStep1Binding bind(View view) {
    // Cast first, so a view that is not a ConstraintLayout throws ClassCastException before any
    // child lookup.
    ConstraintLayout container = ((ConstraintLayout) view);
    // id follows each lookup; if imv is absent, for example, id holds 2131364159 when the error
    // line runs.
    int id = 2131364157;
    LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364157);
    if (firstLayout != null) {
      id = 2131364158;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364158);
      if (secondLayout != null) {
        id = 2131364159;
        ImageView imv = (ImageView) ViewBindings.findChildViewById(view, 2131364159);
        if (imv != null) {
          id = 2131364160;
          TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364160);
          if (textView3 != null) {
            id = 2131364161;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131364161);
            if (textView7 != null) {
              id = 2131364162;
              TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131364162);
              if (textView8 != null) {
                return new OnboardingNewUserStep1Binding(container, container, firstLayout, secondLayout, imv, textView3, textView7, textView8);
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup; the message names id's resource, and null is returned only
    // if throwNullPointer comes back.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
