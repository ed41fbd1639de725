/*
 * Empty class with no state or behaviour.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.controller;

public final class MeasureController {}
