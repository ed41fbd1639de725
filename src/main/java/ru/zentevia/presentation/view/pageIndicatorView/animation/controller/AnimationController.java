/*
 * Turns the Indicator's position state into a coordinate animation: updateAnimation picks start
 * and end dots, converts them to pixel centres with CoordinatesUtils, loads them into the
 * SwapAnimation's animator, then seeks it to lastProgress or starts it.
 */
package ru.zentevia.presentation.view.pageIndicatorView.animation.controller;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import ru.zentevia.presentation.view.pageIndicatorView.animation.SwapAnimation;
import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;
import ru.zentevia.presentation.view.pageIndicatorView.utils.CoordinatesUtils;

import unnamed.AnimationValueListener;

public final class AnimationController {

   public final Indicator indicator;
   /**
    * Starts true, so updateAnimation seeks instead of starting; this is distinct from the
    * Indicator's flag of the same name.
    */
   public boolean interactiveAnimation;
   public float lastProgress;
   public final SwapAnimation swapAnimation;
   public final ValueController valueController;


   public AnimationController(Indicator indicator, AnimationValueListener listener) {
      if (indicator == null) {
         throw new NullPointerException();
      } else if (listener == null) {
         throw new NullPointerException();
      } else {
         this.indicator = indicator;
         this.valueController = new ValueController(listener);
         this.swapAnimation = new SwapAnimation(listener);
         this.interactiveAnimation = true;
      }
   }

   public final void updateAnimation() {
      Indicator indicator = this.indicator;
      int fromPosition;
      // Interactive: from the selected dot to the one being selected; otherwise from the last
      // selected dot to the now selected one.
      if (indicator.interactiveAnimation) {
         fromPosition = indicator.selectedPosition;
      } else {
         fromPosition = indicator.lastSelectedPosition;
      }

      int toPosition;
      if (indicator.interactiveAnimation) {
         toPosition = indicator.selectingPosition;
      } else {
         toPosition = indicator.selectedPosition;
      }

      int fromCoordinate = CoordinatesUtils.getCoordinate(indicator, fromPosition);
      int toCoordinate = CoordinatesUtils.getCoordinate(indicator, toPosition);

      // Используется сохранённая анимация контроллера
      SwapAnimation animation = this.swapAnimation;
      ValueAnimator animator = animation.animator;
      // Holders are rebuilt only when the pair changes, so repeat calls reuse them; the reverse
      // holder runs the same range backwards.
      if (animation.coordinateStart != fromCoordinate || animation.coordinateEnd != toCoordinate) {
         animation.coordinateStart = fromCoordinate;
         animation.coordinateEnd = toCoordinate;
         PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate);
         holder.setEvaluator(new IntEvaluator());
         PropertyValuesHolder reverseHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", toCoordinate, fromCoordinate);
         reverseHolder.setEvaluator(new IntEvaluator());
         animator.setValues(holder, reverseHolder);
      }

      if (this.interactiveAnimation) {
         // E.g. lastProgress 0.4 with a 300 ms duration seeks to 120 ms; seeking waits until the
         // animator has value holders.
         long playTime = (long) (this.lastProgress * animator.getDuration());
         if (animator.getValues() != null && animator.getValues().length != 0) {
            animator.setCurrentPlayTime(playTime);
         }
      } else if (!animator.isRunning()) {
         animator.start();
      }

   }
}
