/*
 * A marker interface with no methods; it declares nothing for implementers.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

public interface SortChangeListener {}
