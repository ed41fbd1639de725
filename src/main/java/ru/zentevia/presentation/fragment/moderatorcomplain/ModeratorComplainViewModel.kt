/*
 * Keeps the state of the moderator complaint screen and fills it from two use cases: one sends a
 * complaint message, the other loads the list of complaint reasons. Each public call starts a
 * coroutine in viewModelScope. When it finishes, it replaces the whole state with a new
 * ModeratorComplainState. Any field not named there falls back to its constructor default, so
 * reasons loaded by getClaims are wiped by a later addMessageToAdmin result, and the other way
 * round.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.domain.usecase.moderation.AddMessageToAdminUseCase
import ru.zentevia.domain.usecase.moderation.GetClaimsUseCase
import ru.zentevia.presentation.fragment.moderatorcomplain.model.ReasonUIModel
import server.ResponseType
import unnamed.UserInfoMapper

class ModeratorComplainViewModel(
    private val addMessageToAdminUseCase: AddMessageToAdminUseCase,
    private val getClaimsUseCase: GetClaimsUseCase
) : ViewModel() {

    /**
     * Only this class and its module write here. Each update ignores the old value and builds a
     * fresh state.
     */
    internal val mutableState = MutableStateFlow(
        ModeratorComplainState()
    )
    /**
     * This is the read-only view that the screen collects. It always reflects the last outcome of
     * either call.
     */
    internal val state = mutableState.asStateFlow()

    /**
     * All arguments go to the use case unchanged. No check is made here on empty title, message or
     * imageIds.
     */
    fun addMessageToAdmin(
        title: String,
        message: String,
        type: Int,
        typeID: Long,
        clientId: Long,
        imageIds: String
    ) {
        viewModelScope.launch {
            addMessageToAdminUseCase.invoke(
                title,
                message,
                type,
                typeID,
                clientId,
                imageIds
            )
                .onSuccess { result ->
                    mutableState.update {
                        // On success the screen learns that the message was sent and gets the user
                        // info that came back with it, mapped through UserInfoMapper.
                        ModeratorComplainState(messageSent = true, responseType = ResponseType.NETWORK, entityNew = UserInfoMapper.toEntityNew(result))
                    }
                }
                .onFailure {
                    mutableState.update {
                        // A send failure sets messageSentError as well as error. This lets the
                        // view tell it apart from a failed reasons load, which sets only error.
                        ModeratorComplainState(error = true, messageSentError = true)
                    }
                }
        }
    }

    fun getClaims() {
        viewModelScope.launch {
            getClaimsUseCase.invoke()
                .onSuccess { entity ->
                    mutableState.update {
                        // Each domain reason becomes one ReasonUIModel, field by field and in the
                        // same order. The user info is mapped the same way as on a successful
                        // send.
                        ModeratorComplainState(complainReasons = entity.reasons.map { ReasonUIModel(it.title, it.type, it.placeholder, it.charMinLimit)}, responseType = ResponseType.NETWORK, entityNew = UserInfoMapper.toEntityNew(entity.userInfoEntity))

                    }
                }
                .onFailure {
                    mutableState.update {
                        ModeratorComplainState(error = true)
                    }
                }
        }
    }
}
