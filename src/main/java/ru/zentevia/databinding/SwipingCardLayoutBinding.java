/*
 * Inflates a layout whose FrameLayout root must contain a SwipeView. It then exposes that
 * SwipeView under two field names and returns the FrameLayout from getRoot.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.SwipeView;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class SwipingCardLayoutBinding implements ViewBinding {
  public final FrameLayout topContainer;

  public final SwipeView swipeScreen;

  /** The same view as swipeScreen, under the name the adapter uses. */
  public final SwipeView swipeView;

  private SwipingCardLayoutBinding(FrameLayout topContainer, FrameLayout parent,
      SwipeView swipeScreen) {
    this.topContainer = topContainer;
    this.swipeScreen = swipeScreen;
    this.swipeView = swipeScreen;
  }

  @Override
  public final View getRoot() {
    return topContainer;
  }

  public static SwipingCardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View customView = inflater.inflate(2131558982, parent, false);
    // The inflated root serves as both topContainer and the parent argument, so the layout file
    // must have a FrameLayout at its top or this cast fails.
    FrameLayout parent1 = (FrameLayout) customView;
    SwipeView swipeScreen = (SwipeView) ViewBindings.findChildViewById(customView, 2131364204);
    if (swipeScreen != null) {
      return new SwipingCardLayoutBinding(parent1, parent1, swipeScreen);
    }
    // When the SwipeView is missing, the numeric ID is turned into its resource name for the
    // message passed on.
    String id1 = customView.getResources().getResourceName(2131364204);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(id1));
    return null;
  }

}
