/*
 * Declares the one navigation action triggered by the deal list's continue button.
 */
package ru.zentevia.ui.deal.list.handler

interface DealsRouter {
    fun openNextScreen()
}
