/*
 * Pairs a Bundle with a list of ScreenStateHandler writers and holds no logic of its own.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state

import android.os.Bundle

import unnamed.ScreenStateHandler

class StateWriteService(
    val bundle: Bundle,
    val writers: List<ScreenStateHandler>
)
