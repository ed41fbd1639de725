/*
 * Holds the announcement settings screen's state and moves it between the screen and
 * AnnouncementService. The group list, progress flag and error flag live in the SavedStateHandle
 * and are exposed as LiveData, while error texts go out once through a shared flow.
 * getButtonsState fills the list from the service, switchStateChanged edits the stored list in
 * place, and saveData sends that stored list back, so edits reach the service only when saveData
 * runs after them.
 */
package ru.zentevia.presentation.fragment.announcementSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.domain.announcementSettings.AnnouncementService
import ru.zentevia.domain.announcementSettings.GetAnnouncementSettingsResult
import ru.zentevia.domain.announcementSettings.SetAnnouncementSettingsResult
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementGroupUi
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementUiCheckBox

class AnnouncementSettingsViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted private val announcementService: AnnouncementService,
) : ViewModel() {
    private val _announcementsState =
        savedStateHandle.getLiveData<List<AnnouncementGroupUi>>(ANNOUNCEMENT_KEY)
    val announcementsState: LiveData<List<AnnouncementGroupUi>> = _announcementsState

    private val _progressbarIsVisible = savedStateHandle.getLiveData<Boolean>(PROGRESSBAR_KEY)
    val progressbarIsVisible: LiveData<Boolean> = _progressbarIsVisible

    /**
     * With no replay, a message emitted while nobody collects is dropped, and emit suspends until
     * current collectors take it, so each text is delivered once.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

    private val _errorState = savedStateHandle.getLiveData<Boolean>(ERROR_STATE_KEY)
    val errorState: LiveData<Boolean> = _errorState

    /**
     * Shows progress before the request; a success clears the error flag and publishes the mapped
     * groups, while an error raises the flag and emits its message.
     */
    fun getButtonsState() {
        viewModelScope.launchWithSideEffects {
            _progressbarIsVisible.postValue(true)
            announcementService.getSettings().let {
                when (it) {
                    is GetAnnouncementSettingsResult.Success -> {
                        _errorState.postValue(false)
                        _progressbarIsVisible.postValue(false)
                        _announcementsState.postValue(it.toUiState())
                    }
                    is GetAnnouncementSettingsResult.Error -> {
                        _errorState.postValue(true)
                        _progressbarIsVisible.postValue(false)
                        // A null message shows no dialog.
                        it.message?.let { message -> _errorMessage.emit(message) }
                    }
                    else -> Unit
                }
            }
            // Also hides the progress bar for any other result type, which neither branch above
            // handles.
            _progressbarIsVisible.postValue(false)
        }
    }

    /**
     * Every checkbox whose name matches, in any group, gets the new enabled value by mutating the
     * stored objects.
     */
    fun switchStateChanged(announcementUiCheckBox: AnnouncementUiCheckBox) {
        savedStateHandle.get<List<AnnouncementGroupUi>>(ANNOUNCEMENT_KEY)?.forEach {
            it.items.forEach { checkbox ->
                if (checkbox.name == announcementUiCheckBox.name) {
                    checkbox.enabled = announcementUiCheckBox.enabled
                }
            }
        }
        // Writing the same list back under the key makes the handle push it to announcementsState
        // observers.
        savedStateHandle[ANNOUNCEMENT_KEY] =
            savedStateHandle.get<List<AnnouncementGroupUi>>(ANNOUNCEMENT_KEY)
    }

    /**
     * Sends the list as last stored in the handle, flattened into settings; a failure emits its
     * message, or an empty string when there is none, and leaves errorState unchanged.
     */
    fun saveData() {
        viewModelScope.launchWithSideEffects {
            _progressbarIsVisible.postValue(true)
            announcementService.setSettings(
                savedStateHandle.get<List<AnnouncementGroupUi>>(ANNOUNCEMENT_KEY)
                    .toAnnouncementGroup()
            ).let {
                when (it) {
                    is SetAnnouncementSettingsResult.Error -> {
                        _errorMessage.emit(it.message.orEmpty())
                    }
                    else -> Unit
                }
            }
            _progressbarIsVisible.postValue(false)
        }
    }

    /**
     * The caller of create passes in both the handle and the service.
     */
    @AssistedFactory
    interface AnnouncementSettingsViewModelFactory {
        fun create(
            savedStateHandle: SavedStateHandle,
            announcementService: AnnouncementService
        ): AnnouncementSettingsViewModel
    }

    /**
     * Keys into the SavedStateHandle; the list under ANNOUNCEMENT_KEY is read or written by all
     * three methods.
     */
    companion object {
        const val ANNOUNCEMENT_KEY = "ANNOUNCEMENT_KEY"
        const val PROGRESSBAR_KEY = "PROGRESSBAR_KEY"
        const val ERROR_MESSAGE_KEY = "ERROR_MESSAGE_KEY"
        const val ERROR_STATE_KEY = "ERROR_STATE_KEY"
    }
}
