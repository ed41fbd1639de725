/*
 * Declares a single no-argument handle callback for implementations to supply.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authhandler

interface SuccessAuthHandler {
    fun handle()
}
