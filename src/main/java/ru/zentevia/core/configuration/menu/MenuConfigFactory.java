/*
 * Declares an empty class with no state, no methods, only the implicit constructor.
 */
package ru.zentevia.core.configuration.menu;

public class MenuConfigFactory {
}
