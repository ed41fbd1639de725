/*
 * Base holding a presenter and a repository; destroy does nothing unless overridden.
 */
package ru.zentevia.viewmodel

abstract class AbstractViewModel<T: Any, R: Any>(
    val presenter: T,
    val repository: R
) {

    open fun destroy() {}
}
