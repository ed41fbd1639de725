/*
 * Declares an empty class with no fields or methods.
 */
package ru.zentevia.configuration.settings;

public class SettingsConfiguration {
}
