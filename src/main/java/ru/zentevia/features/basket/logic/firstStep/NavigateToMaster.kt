/*
 * Sets the screen to Loading, requests the master's profile with masterId under the "user_id" key,
 * and hands the resulting intent to the coordinator.
 */
package ru.zentevia.features.basket.logic.firstStep

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory

/**
 * Shows the loading state and opens the master's page.
 */
private fun FistStepBasketViewModel.handleNavigateToMasterLogic(masterId: Long) {
    viewModelScope.launch {
        _state.update { it.copy(status = ScreenContentStatus.Loading) }
        // This callback is the only step here that returns the status to Content. If
        // navigateToMaster never calls it, the screen stays in Loading.
        val onMasterOpened = { _state.update { it.copy(status = ScreenContentStatus.Content) } }
        MasterFragmentFactory.getFragmentAfterLoadProfile(
            bundleOf("user_id" to masterId),
            null,
        ) { intent ->
            coordinator.navigateToMaster(intent, onMasterOpened)
        }
    }
}
