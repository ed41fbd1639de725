/*
 * Immutable screen state; PushSettingsViewModel replaces it with copies, starting empty, idle,
 * error-free.
 */
package ru.zentevia.presentation.fragment.pushsettings

data class PushSettingsViewState(
    val data: List<PushSettingsUI> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
