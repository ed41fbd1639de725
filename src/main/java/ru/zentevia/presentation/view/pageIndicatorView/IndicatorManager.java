/*
 * Builds the indicator's object graph from a required config: a DrawManager creates the shared
 * Indicator, and an AnimationManager is handed that same Indicator plus this manager as its value
 * listener, so animation and drawing act on one model.
 */
package ru.zentevia.presentation.view.pageIndicatorView;

import ru.zentevia.presentation.view.pageIndicatorView.animation.AnimationManager;
import ru.zentevia.presentation.view.pageIndicatorView.draw.DrawManager;

import unnamed.AnimationValueListener;
import unnamed.IndicatorConfig;

public final class IndicatorManager implements AnimationValueListener {

   public final AnimationManager animationManager;
   public final IndicatorConfig config;
   public final DrawManager drawManager;

   public IndicatorManager(IndicatorConfig config) {
      if (config == null) {
         throw new NullPointerException();
      } else {
         this.config = config;
         this.drawManager = new DrawManager();
         this.animationManager = new AnimationManager(this.drawManager.indicator, this);
      }
   }
}
