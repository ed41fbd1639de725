/*
 * Binds the included finishing step of onboarding, whose root is a LinearLayout. bind checks four
 * ImageView children in order (cross1, finishBox, finishHead, finishLerning) and casts the root
 * after the first one is found. The root is passed as both rootView and finish.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OnboardingNewUserStepFinishBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView cross1;

  public final LinearLayout finish;

  public final ImageView finishBox;

  public final ImageView finishHead;

  public final ImageView finishLerning;

  private OnboardingNewUserStepFinishBinding(LinearLayout rootView,
      ImageView cross1, LinearLayout finish, ImageView finishBox,
      ImageView finishHead, ImageView finishLerning) {
    this.rootView = rootView;
    this.cross1 = cross1;
    this.finish = finish;
    this.finishBox = finishBox;
    this.finishHead = finishHead;
    this.finishLerning = finishLerning;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingNewUserStepFinishBinding bind(View view) {
    // id tracks the current lookup; if finishHead is absent, id is 2131364245 when the error line
    // runs.
    int id = 2131362733;
    ImageView cross1 = (ImageView) ViewBindings.findChildViewById(view, 2131362733);
    if (cross1 != null) {
      // Cast after cross1 is found, so a root of another type throws ClassCastException here,
      // while a missing cross1 is reported before this cast.
      LinearLayout finish = ((LinearLayout) view);
      id = 2131363638;
      ImageView finishBox = (ImageView) ViewBindings.findChildViewById(view, 2131363638);
      if (finishBox != null) {
        id = 2131364245;
        ImageView finishHead = (ImageView) ViewBindings.findChildViewById(view, 2131364245);
        if (finishHead != null) {
          id = 2131364596;
          ImageView finishLerning = (ImageView) ViewBindings.findChildViewById(view, 2131364596);
          if (finishLerning != null) {
            // finish and rootView receive the same view.
            return new OnboardingNewUserStepFinishBinding(finish, cross1, finish, finishBox, finishHead, finishLerning);
          }
        }
      }
    }
    // Reached only after a null lookup; id's resource name forms the message, and null is returned
    // only if throwNullPointer returns.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
