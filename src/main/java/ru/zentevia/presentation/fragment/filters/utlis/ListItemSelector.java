/*
 * A marker interface with no methods; it requires nothing of implementers.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

public interface ListItemSelector {}
