package ru.zentevia.presentation.fragment.pushsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.core.persisted.PushStatisticsPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.domain.usecase.settings.GetPushSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdatePushSettingsUseCase
import ru.zentevia.push.PushUtils

/**
 * Holds the push-settings screen state. Each request fetches the device token from PushUtils
 * first.
 */
class PushSettingsViewModel(
    private val updatePushSettingsUseCase: UpdatePushSettingsUseCase,
    private val getPushSettingsUseCase: GetPushSettingsUseCase,
    private val pushUtils: PushUtils,
    private val pushStatistics: PushStatistics,
    private val pushStatisticsPersisted: PushStatisticsPersisted
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState.
     */
    private val state = MutableStateFlow(PushSettingsViewState())
    val uiState = state.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope, so overlapping calls finish in any
     * order and the last one to finish sets the state. Both branches reset isLoading to false.
     */
    fun getPushSettings() {
        viewModelScope.launch {
            // A new request clears the previous failure, so a retry does not show the error again.
            state.update { state.value.copy(isLoading = true, error = null) }
            val deviceToken = pushUtils.getDeviceToken()
            val result = getPushSettingsUseCase.invoke(deviceToken)
            if (result.isSuccess) {
                // Only data and isLoading change here; error was cleared when the request started.
                state.update {
                    state.value.copy(
                        data = result.getOrThrow().map { model ->
                            PushSettingsUI(model.id, model.name, model.enabled)
                        },
                        isLoading = false
                    )
                }
            } else {
                // Stores the failure of this request in the state
                state.update { state.value.copy(isLoading = false, error = result.exceptionOrNull()?.message.orEmpty()) }
            }
        }
    }

    /**
     * Reports that the setting with this id was switched off.
     */
    fun sendStatistics(id: Int) {
        PushStatistics.sendStatistic(pushStatistics, PushStatisticsParams.DISABLE_PUSH_STAT.value, digit = id)
    }

    /**
     * Sends the names of the enabled settings, joined by ", ", on the IO dispatcher. The loader is
     * shown only while the request is being started.
     */
    fun updatePushSettings(settings: List<PushSettingsUI>) {
        state.update { it.copy(isLoading = true) }
        val enabled = settings.filter { it.enabled }.joinToString(", ") { it.name }
        viewModelScope.launch(Dispatchers.IO) { updatePushSettingsRequest(enabled) }
        state.update { it.copy(isLoading = false) }
    }

    private suspend fun updatePushSettingsRequest(name: String) {
        val deviceToken = pushUtils.getDeviceToken()
        updatePushSettingsUseCase.invoke(name, deviceToken)
    }

}
