/*
 * Declares a public class with no fields or methods.
 */
package ru.zentevia.utils;

public class TypeFaceUtils {

}
