/*
 * Declares a one-way conversion from a From value to a To value, left to subclasses.
 */
package ru.zentevia.common.utils;

public abstract class Mapper<From, To> {
    public abstract To map(From from);
}
