/*
 * Empty callback passed to loadServerSettings after login; invoking it does nothing.
 */
package ru.zentevia.fragment.main

object LoggedInNoOp: Function0<Unit> {
    override fun invoke() {}
}
