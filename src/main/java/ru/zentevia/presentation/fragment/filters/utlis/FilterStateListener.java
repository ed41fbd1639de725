/*
 * A marker interface with no methods; an implementer must define nothing.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

public interface FilterStateListener {}
