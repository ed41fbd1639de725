/*
 * Declares an empty public class that holds no fields or methods.
 */
package ru.zentevia;

public class DataBindingInfo {
}
