/*
 * A marker interface with no methods; it declares nothing for implementers to provide.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

public interface FilterChangeListener {}
