/*
 * Wraps one AnimationController, refusing a null Indicator or listener before building it; the
 * controller receives both unchanged, so the Indicator it animates is the one the caller supplied.
 */
package ru.zentevia.presentation.view.pageIndicatorView.animation;

import ru.zentevia.presentation.view.pageIndicatorView.animation.controller.AnimationController;
import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

import unnamed.AnimationValueListener;

public final class AnimationManager {

   public final AnimationController controller;

   public AnimationManager(Indicator indicator, AnimationValueListener listener) {
      if (indicator == null) {
         throw new NullPointerException();
      } else if (listener == null) {
         throw new NullPointerException();
      } else {
         this.controller = new AnimationController(indicator, listener);
      }
   }
}
