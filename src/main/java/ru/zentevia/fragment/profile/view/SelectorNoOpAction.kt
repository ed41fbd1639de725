/*
 * Singleton callback that does nothing when invoked.
 */
package ru.zentevia.fragment.profile.view

internal object SelectorNoOpAction : () -> Unit {

    override fun invoke() {}
}
