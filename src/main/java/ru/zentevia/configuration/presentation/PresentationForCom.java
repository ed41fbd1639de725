/*
 * Holds a fixed four-page presentation. Titles and images are resource ids paired by index, so
 * both arrays must keep the same length and order.
 */
package ru.zentevia.configuration.presentation;

import ru.zentevia.R;

public class PresentationForCom implements PresentationConfiguration {
  private int[] presentationTitles = {R.string.presentation_for_com_text_1,
                                      R.string.presentation_for_com_text_2,
                                      R.string.presentation_for_com_text_3,
                                      R.string.presentation_for_com_text_4};

  private int[] presentationImages = {R.drawable.presentation_com_1,
                                     R.drawable.presentation_com_2,
                                     R.drawable.presentation_com_3,
                                     R.drawable.presentation_com_4};

  /**
   * Returns the field array itself, not a copy, so every caller shares the same instance.
   */
  @Override public int[] getPresentationTitles() {
    return presentationTitles;
  }

  @Override public int[] getPresentationImages() {
    return presentationImages;
  }
}
