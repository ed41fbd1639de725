/*
 * Backs a new-user onboarding screen that connects delivery services. On creation it loads info
 * blocks into infoBlocksState. The screen writes text into the three input flows. bindDelivery
 * then either sets per-service error resource ids through updateErrors or calls the connect use
 * case for each enabled service. The reset and clear methods wipe single errors, inputs and
 * continue-button flags.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.domain.entity.profile.InfoBlockDeliveryEntity
import ru.zentevia.domain.usecase.common.GetInfoBlocksUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectDeliveryServiceUseCase
import ru.zentevia.presentation.fragment.newUserOnboarding.model.ButtonDeliveryUI
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoBlockDeliveryUI
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoBlocksDeliveryUI
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoDeliveryUI
import ru.zentevia.presentation.fragment.newUserOnboarding.model.IsEnableButtonContinue
import unnamed.CommonCoordinator

class OnboardingNewUserViewModel(
    private val getInfoBlocksUseCase: GetInfoBlocksUseCase,
    private val connectDeliveryUseCase: ConnectDeliveryServiceUseCase,
    val coordinator: CommonCoordinator
): ViewModel() {

    private val _infoBlockState = MutableStateFlow(InfoBlockDeliveryUI.createDefault())
    val infoBlockState get() = _infoBlockState

    /**
     * Set to true by any bind call that succeeds and never set back to false here, so one success
     * among several enabled services is enough.
     */
    private val _isDeliveryConnected = MutableStateFlow(false)
    val isDeliveryConnected get() = _isDeliveryConnected

    /**
     * All six flags start false, and resetButtonContinue clears one of them at a time by copying
     * the current value.
     */
    private val _buttonContinueState =
        MutableStateFlow(IsEnableButtonContinue(false, false, false, false, false, false))
    val buttonContinueState get() = _buttonContinueState

    private val _infoBlocksState =
        MutableStateFlow(InfoBlocksDeliveryUI(InfoBlockDeliveryUI.createDefault(), null, null, null))
    val infoBlocksState get() = _infoBlocksState

    private val _itemsFirst = MutableStateFlow<List<EntitySecureDeliveryAutoCompleteCity>>(emptyList())
    val itemsFirst get() = _itemsFirst
    private val _itemsSecond = MutableStateFlow<List<EntitySecureDeliveryAutoCompleteCity>>(emptyList())
    val itemsSecond get() = _itemsSecond
    private val _itemsThird = MutableStateFlow<List<EntitySecureDeliveryAutoCompleteCity>>(emptyList())
    val itemsThird get() = _itemsThird

    /**
     * The getters hand out these same MutableStateFlow objects, so input text is written from
     * outside through them; the emptiness checks in bindDelivery and updateErrors read these
     * stored values, not their String arguments.
     */
    private val _sdekInput = MutableStateFlow("")
    val sdekInput get() = _sdekInput
    private val _russianInput = MutableStateFlow("")
    val russianInput get() = _russianInput
    private val _yandexInput = MutableStateFlow("")
    val yandexInput get() = _yandexInput

    /**
     * Each error flow holds 0 for no error or a string resource id from updateErrors; the view is
     * typed nullable, but only Int values are stored.
     */
    private val _russianErrorRes = MutableStateFlow(0)
    val russianErrorFlow: StateFlow<Int?> get() = _russianErrorRes

    private val _sdekErrorRes = MutableStateFlow(0)
    val sdekErrorFlow: StateFlow<Int?> get() = _sdekErrorRes

    private val _yandexErrorRes = MutableStateFlow(0)
    val yandexErrorFlow: StateFlow<Int?> get() = _yandexErrorRes

    init {
        viewModelScope.launchWithSideEffects {
            // Only success is handled; serviceInfoEntity is always mapped, while each service
            // block stays null when its entity is null.
            getInfoBlocksUseCase().onSuccess { data ->
                _infoBlocksState.value = InfoBlocksDeliveryUI(
                    serviceInfo = data.serviceInfoEntity.toInfoBlockDeliveryUI(),
                    sdekInfo = data.sdekInfoEntity?.toInfoBlockDeliveryUI(),
                    russianPostInfo = data.russianPostInfoEntity?.toInfoBlockDeliveryUI(),
                    yandexInfo = data.yandexInfoEntity?.toInfoBlockDeliveryUI()
                )
            }
        }
    }

    fun bindDelivery(
        sdek: String = "", russian: String = "", yandex: String = "",
        isEnableSDEK: Boolean = false, isEnableRussian: Boolean = false, isEnableYandex: Boolean = false,
    ) {
        viewModelScope.launchWithSideEffects {
            // If any enabled service's stored input is empty, every enabled error is refreshed and
            // nothing is connected; both early-return branches act alike.
            if (isEnableSDEK && _sdekInput.value.isEmpty()) {
                updateErrors(sdek, russian, yandex, isEnableSDEK, isEnableRussian, isEnableYandex)
                return@launchWithSideEffects
            } else if ((isEnableRussian && _russianInput.value.isEmpty()) ||
                (isEnableYandex && _yandexInput.value.isEmpty())
            ) {
                updateErrors(sdek, russian, yandex, isEnableSDEK, isEnableRussian, isEnableYandex)
                return@launchWithSideEffects
            } else {
                // SDEK and Russian calls run concurrently as children of the launched coroutine,
                // and the Yandex call starts only after awaitAll returns; with only Yandex enabled
                // the list is empty and awaitAll returns at once.
                val deferredList = mutableListOf<Deferred<Unit>>()
                if (isEnableSDEK) deferredList.add(async { bindSDEK() })
                if (isEnableRussian) deferredList.add(async { bindRussianDelivery() })
                deferredList.awaitAll()
                if (isEnableYandex) bindYandex()
            }
        }
    }

    private suspend fun bindRussianDelivery() {
        // Sends id 2 with the stored input; a failed result is dropped and leaves
        // isDeliveryConnected unchanged, the same pattern used with ids 3 and 6 below.
        connectDeliveryUseCase.connectDeliveryService(
            id = 2,
            value1 = _russianInput.value
        ).onSuccess { _isDeliveryConnected.value = true }
    }

    private suspend fun bindSDEK() {
        connectDeliveryUseCase.connectDeliveryService(
            id = 3,
            value1 = _sdekInput.value
        ).onSuccess { _isDeliveryConnected.value = true }
    }

    private suspend fun bindYandex() {
        connectDeliveryUseCase.connectDeliveryService(
            id = 6,
            value1 = _yandexInput.value
        ).onSuccess { _isDeliveryConnected.value = true }
    }

    fun updateErrors(
        sdek: String = "", russian: String = "", yandex: String = "",
        isEnableSDEK: Boolean = false, isEnableRussian: Boolean = false, isEnableYandex: Boolean = false,
    ) {
        // Example: with SDEK enabled and _sdekInput empty, sdek "" gives common_error1 and sdek
        // "abc" gives common_error2; a non-empty stored input gives 0. Disabled services keep
        // their previous value.
        if (isEnableSDEK) _sdekErrorRes.update {
            if (_sdekInput.value.isEmpty())
                if (sdek.isEmpty()) ru.zentevia.R.string.common_error1
                else ru.zentevia.R.string.common_error2
            else 0
        }
        if (isEnableRussian) _russianErrorRes.update {
            if (_russianInput.value.isEmpty())
                if (russian.isEmpty()) ru.zentevia.R.string.common_error1
                else ru.zentevia.R.string.common_error2
            else 0
        }
        if (isEnableYandex) _yandexErrorRes.update {
            if (_yandexInput.value.isEmpty())
                if (yandex.isEmpty()) ru.zentevia.R.string.common_error1
                else ru.zentevia.R.string.common_error2
            else 0
        }
    }

    fun resetButtonContinue(
        isCorrectSDEK: Boolean = false,
        isCorrectRussianDelivery: Boolean = false,
        isCorrectYandex: Boolean = false,
    ) {
        // Being a when, only the first true flag is cleared, checked SDEK, Russian, Yandex, so two
        // true flags clear only one.
        when {
            isCorrectSDEK -> _buttonContinueState.update {
                it.copy(isCorrectSDEK = false)
            }

            isCorrectRussianDelivery -> _buttonContinueState.update {
                it.copy(isCorrectRussianDelivery = false)
            }

            isCorrectYandex -> _buttonContinueState.update {
                it.copy(isCorrectYandex = false)
            }
        }
    }

    fun resetErrorRes(
        clearSDEK: Boolean = false,
        clearRussianDelivery: Boolean = false,
        clearYandex: Boolean = false) {
        // Unlike resetButtonContinue, each true flag is handled independently.
        if (clearSDEK) _sdekErrorRes.update {0}
        if (clearRussianDelivery) _russianErrorRes.update {0}
        if (clearYandex) _yandexErrorRes.update {0}
    }

    fun clearInputs(
        clearSDEK: Boolean = false,
        clearRussianDelivery: Boolean = false,
        clearYandex: Boolean = false
    ) {
        // A cleared input makes bindDelivery fail validation for that service until new text is
        // written.
        if (clearSDEK) _sdekInput.update { "" }
        if (clearRussianDelivery) _russianInput.update { "" }
        if (clearYandex) _yandexInput.update { "" }
    }

    /**
     * Keeps title and type, maps each list entry to an InfoDeliveryUI of title, text and bold
     * text, and copies the button's text and link.
     */
    private fun InfoBlockDeliveryEntity.toInfoBlockDeliveryUI() = InfoBlockDeliveryUI(
        title, type,
        list.map { item ->
            InfoDeliveryUI(
                item.title,
                item.text,
                item.boldText
            )
        },
        buttonDeliveryUI = with(buttonDeliveryEntity) {
            ButtonDeliveryUI(
                text, link
            )
        }
    )

    /**
     * Builds a fresh LmServiceApi on each call and updates none of this view model's flows; its
     * only effect goes through UserPersisted.
     */
    fun loadOwnProfile() {
        viewModelScope.launch {
            // The fresh profile is stored; unsuccessful responses are dropped.
            LmServiceApi().getOwnProfile().subscribe {
                if (it.withSuccess()) UserPersisted.saveProfileData(it.response)
            }
        }
    }
}
