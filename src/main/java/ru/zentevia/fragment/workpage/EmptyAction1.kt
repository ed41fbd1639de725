package ru.zentevia.fragment.workpage

/**
 * Singleton no-op function, so invoking it does nothing and returns Unit.
 */
object EmptyAction1 : () -> Unit {
    override fun invoke() {}
}
