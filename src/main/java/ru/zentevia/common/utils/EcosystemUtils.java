/*
 * An empty class that declares no fields or methods.
 */
package ru.zentevia.common.utils;

public class EcosystemUtils {
}
