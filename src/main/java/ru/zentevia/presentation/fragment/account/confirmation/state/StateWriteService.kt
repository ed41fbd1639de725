package ru.zentevia.presentation.fragment.account.confirmation.state

import android.os.Bundle

import unnamed.ScreenStateHandler

/**
 * Pairs one Bundle with the handlers that can each store a matching entity into it.
 */
class StateWriteService(
    private val bundle: Bundle,
    private val writers: List<ScreenStateHandler>
)
