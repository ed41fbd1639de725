/*
 * Creates one Indicator and hands it to the draw and attribute controllers, so both read and
 * change the same model; the Indicator is built before either controller because each constructor
 * rejects null. MeasureController takes no arguments.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw;

import ru.zentevia.presentation.view.pageIndicatorView.draw.controller.AttributeController;
import ru.zentevia.presentation.view.pageIndicatorView.draw.controller.DrawController;
import ru.zentevia.presentation.view.pageIndicatorView.draw.controller.MeasureController;
import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

public final class DrawManager {

   public final AttributeController attributeController;
   public final DrawController drawController;
   public final Indicator indicator;
   public final MeasureController measureController;

   public DrawManager() {
      this.indicator = new Indicator();
      this.drawController = new DrawController(this.indicator);
      this.measureController = new MeasureController();
      this.attributeController = new AttributeController(this.indicator);
   }
}
