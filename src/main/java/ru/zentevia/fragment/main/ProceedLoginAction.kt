/*
 * Stateless no-argument action, usable wherever a () -> Unit is expected.
 */
package ru.zentevia.fragment.main

internal object ProceedLoginAction : (() -> Unit) {

    override fun invoke() {
    }
}
