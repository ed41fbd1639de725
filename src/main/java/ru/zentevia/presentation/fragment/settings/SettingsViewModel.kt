/*
 * Backs the settings screen's VK ID controls. It loads whether VK ID is bound into isBindingVk
 * when created and after each successful bind, unbind or action. clickUnbindingOrBindingVkId reads
 * that flag to choose between an unbind dialog model and a bind request, both emitted on
 * clickEvents. loginVkId turns a VK ID token into a social entity and then attaches it to the
 * stored user.
 */
package ru.zentevia.presentation.fragment.settings

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.usecase.auth.RecoveryPasswordUseCase
import ru.zentevia.domain.usecase.auth.SocialAttachUseCase
import ru.zentevia.domain.usecase.auth.SocialCallbackUseCase
import ru.zentevia.domain.usecase.auth.SocialUnlinkUseCase
import ru.zentevia.domain.usecase.auth.UnlinkVkIdUseCase
import ru.zentevia.domain.usecase.settings.GetIsBindingVkUseCase
import ru.zentevia.presentation.fragment.settings.model.ClickOnVkIdModel
import ru.zentevia.presentation.fragment.settings.model.UnbindingVKIDDataUI
import unnamed.getConvertedValue

class SettingsViewModel(
    private val getIsBindingVkUseCase: GetIsBindingVkUseCase,
    private val socialCallbackUseCase: SocialCallbackUseCase,
    private val socialAttachUseCase: SocialAttachUseCase,
    private val unlinkVkIdUseCase: UnlinkVkIdUseCase,
    private val socialUnlinkUseCase: SocialUnlinkUseCase,
    private val yandexAnalytics: YandexAnalytics,
    private val recoveryPasswordUseCase: RecoveryPasswordUseCase
) : ViewModel() {
    /**
     * Holds the last loaded binding state; stays false until the first successful load, and failed
     * loads leave it unchanged.
     */
    val isBindingVk = MutableStateFlow(false)
    /**
     * Becomes true only after socialUnlink succeeds with true; nothing here sets it back to false.
     */
    val vkUnlinkedState = MutableStateFlow(false)
    /**
     * Created without replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted with no collector is dropped.
     */
    val clickEvents = MutableSharedFlow<ClickOnVkIdModel>()


    init {
        getIsBindingVk()
    }

    /**
     * Runs in the caller's coroutine; a failed attach is ignored, and a success starts a separate
     * refresh of isBindingVk.
     */
    suspend fun attachVkID(socialAuthEntity: SocialAuthEntity) {
        socialAttachUseCase(socialAuthEntity, UserPersisted.getUserId()).onSuccess {
            getIsBindingVk()
        }
    }

    /**
     * Each call starts an independent coroutine, so overlapping calls may finish in any order and
     * the last success wins.
     */
    fun getIsBindingVk() {
        viewModelScope.launch {
            getIsBindingVkUseCase().onSuccess {
                isBindingVk.value = it
            }
        }
    }

    /** The screen's retry and tell-friends buttons (SettingsClickListener2 kinds 2 and 3): reloads the binding state. */
    fun onAction(action: Int) {
        // The action argument is not read, so every value triggers the same reload.
        getIsBindingVk()
    }

    fun trackEvent(appMetricaEventType: AppmetricaEventType) {
        YandexAnalytics.reportTypedEvent(
            appMetricaEventType
        )
    }

    fun socialUnlink() {
        launchWithSideEffects(
            scope = viewModelScope,
        ) {
            // The success value is compared with true, so false or null leaves both flows
            // unchanged.
            socialUnlinkUseCase.invoke(8).onSuccess {
                if (it == true) {
                    // The refresh runs in its own coroutine, so vkUnlinkedState is set before the
                    // new binding state arrives.
                    getIsBindingVk()
                    vkUnlinkedState.value = true
                }
            }
        }
    }

    fun clickUnbindingOrBindingVkId() {
        viewModelScope.launch {
            // While the first load has not finished, this is still false and the bind path is
            // taken.
            if (isBindingVk.value) {
                unlinkVkIdUseCase.invoke().onSuccess {
                    // A null result ends the handler without emitting anything.
                    with(it ?: return@onSuccess) {
                        val title = title
                        val secretData = markData
                        val description = subInfo
                        val secretPhone = ConvertUtils.toStringSafe(secretData["phone"])
                        val secretEmail = ConvertUtils.toStringSafe(secretData["email"])
                        val spannable = SpannableString(description)
                        // indexOf finds only the first occurrence; for "Sent to a***@b.ru" with
                        // email "a***@b.ru" it returns 8, and the bold span covers 8 to 17, end
                        // exclusive.
                        val indexStartEmail = spannable.indexOf(secretEmail)
                        val indexStartPhone = spannable.indexOf(secretPhone)
                        // Highlight the masked contacts only when they occur in the text
                        if (indexStartEmail >= 0) {
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                indexStartEmail,
                                indexStartEmail + secretEmail.length,
                                0
                            )
                        }
                        if (indexStartPhone >= 0) {
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                indexStartPhone,
                                indexStartPhone + secretPhone.length,
                                0
                            )
                        }
                        // Bound case: the dialog data with the bolded description goes to the UI
                        // for confirmation.
                        clickEvents.emit(
                            ClickOnVkIdModel(
                                isBindingVkId = true,
                                unbindingVKIDDataUI = UnbindingVKIDDataUI(title,
                                    spannable, secretData,
                                    actionId,
                                    actionParams,
                                    buttonConfirm,
                                    buttonReject)
                            )
                        )
                    }

                }
            } else {
                // Not bound: carries no dialog data, so the UI only learns a bind should start.
                clickEvents.emit(ClickOnVkIdModel(false, null))
            }
        }
    }

    fun loginVkId(
        token: String,
        uuid: String,
        deviceName: String,
        deviceId: String
    ) {
        viewModelScope.launch {
            // A null entity or a failure ends the flow without attaching.
            socialCallbackUseCase(
                "vkid",
                token,
                uuid,
                deviceName,
                deviceId
            ).onSuccess {
                // attachVkID suspends inside this launch, so the attach finishes before this
                // coroutine completes.
                if (it != null) attachVkID(it)
            }
        }
    }

    fun recoveryPassword() {
        viewModelScope.launch {
            // The use case result is not examined here.
            recoveryPasswordUseCase(UserPersisted.getEmail2())
        }
    }
    companion object {
        const val initialState = 0
    }
}
