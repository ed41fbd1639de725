/*
 * Declares an empty class with no state, no methods, only the implicit constructor.
 */
package ru.zentevia.core.configuration.main;

public class CollageSearchConfiguration {
}
