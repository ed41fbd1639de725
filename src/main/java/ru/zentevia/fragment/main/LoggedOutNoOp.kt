/*
 * Empty callback passed to loadServerSettings after logout; invoking it does nothing.
 */
package ru.zentevia.fragment.main

object LoggedOutNoOp: Function0<Unit> {
    override fun invoke() {}
}
