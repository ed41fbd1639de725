/*
 * Base type for suspending operations called like functions, with a parameter that may be left
 * out.
 */
package ru.zentevia.common.utils

abstract class UseCase<out Type, in Params : Any> {
    /**
     * Params defaults to null, so invoke() with no argument passes null and subclasses must handle
     * that case.
     */
    abstract suspend operator fun invoke(params: Params? = null): Type
}
