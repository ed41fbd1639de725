/*
 * Navigation contract with a single call that moves on to the following screen.
 */
package ru.zentevia.presentation.fragment.deals.list.handler

interface DealsRouter {
    fun openNextScreen()
}
