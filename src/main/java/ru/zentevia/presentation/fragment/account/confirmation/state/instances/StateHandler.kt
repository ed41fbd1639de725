/*
 * Base contract for state readers and writers, exposing a string saverId.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state.instances

interface StateHandler {
    val saverId: String
}
