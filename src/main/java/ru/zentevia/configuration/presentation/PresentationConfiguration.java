/*
 * Contract giving parallel arrays of presentation title strings and image resources.
 */
package ru.zentevia.configuration.presentation;

public interface PresentationConfiguration {
  int[] getPresentationTitles();

  int[] getPresentationImages();
}
