/*
 * Declares an empty class with no fields or methods.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

public class BundleUtils {}
