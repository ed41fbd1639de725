/*
 * Holds the animation value listener handed down from AnimationController, rejecting null at
 * construction.
 */
package ru.zentevia.presentation.view.pageIndicatorView.animation.controller;

import unnamed.AnimationValueListener;

public final class ValueController {

   public final AnimationValueListener listener;


   public ValueController(AnimationValueListener listener) {
      if (listener == null) {
         throw new NullPointerException();
      } else {
         this.listener = listener;
      }
   }
}
