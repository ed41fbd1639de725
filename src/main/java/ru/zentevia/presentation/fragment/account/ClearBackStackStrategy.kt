/*
 * Single-method callback for clearing a back stack, usable as a lambda.
 */
package ru.zentevia.presentation.fragment.account

fun interface ClearBackStackStrategy {
    fun handle()
}
