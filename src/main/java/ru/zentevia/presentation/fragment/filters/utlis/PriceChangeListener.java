/*
 * A marker interface with no methods; it defines no callbacks to implement.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

public interface PriceChangeListener {}
