/*
 * Supplies an array of title resource ids and an array of image resource ids for a presentation.
 */
package ru.zentevia.core.configuration.presentation;

public interface PresentationConfiguration {

    int[] getPresentationTitles();
    int[] getPresentationImages();
}
