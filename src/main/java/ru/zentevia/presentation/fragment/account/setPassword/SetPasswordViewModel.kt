/*
 * Holds the set-password screen's state: the two typed passwords, the mismatch flag, and LiveData
 * pairs for loading, errors and the save button. It also holds the dependencies the click listener
 * uses. The fragment builds it through providesFactory and writes the text fields directly, while
 * its observers read the read-only LiveData views.
 */
package ru.zentevia.presentation.fragment.account.setPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import unnamed.ClearBackStackStrategy

class SetPasswordViewModel(
    val validatorRepository: ValidatorRepository,
    var clearBackStackStrategy: ClearBackStackStrategy,
    val login: String,
    val recoveryPasswordUseCase: RecoveryPasswordAuthorizationUseCase
) : ViewModel() {

    companion object {
        /**
         * The factory returns an instance built from the captured arguments whatever class is
         * requested, and it runs only when no instance exists yet for the owner.
         */
        fun providesFactory(
            validatorRepository: ValidatorRepository,
            clearBackStackStrategy: ClearBackStackStrategy,
            login: String,
            recoveryPasswordUseCase: RecoveryPasswordAuthorizationUseCase
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SetPasswordViewModel(
                    validatorRepository,
                    clearBackStackStrategy,
                    login,
                    recoveryPasswordUseCase
                ) as T
            }
        }
    }

    // Set after a save attempt with differing passwords, cleared once both fields match again.
    var passwordMismatch: Boolean = false
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableError = MutableLiveData<String>()
    val error: LiveData<String> = mutableError

    val saveEnabled = MutableLiveData(true)

    /**
     * This has no value until it is first set, so the field's observer does not run before the
     * first edit or save.
     */
    val mutablePasswordError = MutableLiveData<String>()
    val passwordError: LiveData<String> = mutablePasswordError

    val mutableConfirmError = MutableLiveData<String>()
    val confirmError: LiveData<String> = mutableConfirmError

    var password = ""
    var confirmPassword = ""

}
