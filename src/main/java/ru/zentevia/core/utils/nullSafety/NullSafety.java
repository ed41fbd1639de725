/*
 * Empty class with no members or behaviour.
 */
package ru.zentevia.core.utils.nullSafety;

public class NullSafety {
}
