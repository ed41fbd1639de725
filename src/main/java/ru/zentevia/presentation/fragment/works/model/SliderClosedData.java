/*
 * Empty class with no fields or methods, so instances carry no data beyond their type.
 */
package ru.zentevia.presentation.fragment.works.model;

public class SliderClosedData {
}
