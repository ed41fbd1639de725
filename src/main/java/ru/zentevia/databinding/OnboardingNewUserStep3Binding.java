/*
 * Binds the included third onboarding step. bind checks its root ConstraintLayout for a
 * LinearLayout action button and two TextViews, then stores the root twice, as rootView and
 * container, along with actionButton.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OnboardingNewUserStep3Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout actionButton;

  public final ConstraintLayout container;

  private OnboardingNewUserStep3Binding(ConstraintLayout rootView,
      LinearLayout actionButton, ConstraintLayout container,
      TextView textDescription, TextView textV) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingNewUserStep3Binding bind(View view) {
    int id = 2131362165;
    // The root cast comes after this first lookup, so a missing actionButton is reported even when
    // the root is not a ConstraintLayout.
    LinearLayout actionButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131362165);
    if (actionButton != null) {
      ConstraintLayout container = ((ConstraintLayout) view);
      id = 2131364171;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(view, 2131364171);
      if (textDescription != null) {
        id = 2131364172;
        TextView textV = (TextView) ViewBindings.findChildViewById(view, 2131364172);
        if (textV != null) {
          // The two TextViews only need to be present; the root goes in as both rootView and
          // container.
          return new OnboardingNewUserStep3Binding(container, actionButton, container, textDescription, textV);
        }
      }
    }
    // Reached only after a null lookup, with id naming the first absent child.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
