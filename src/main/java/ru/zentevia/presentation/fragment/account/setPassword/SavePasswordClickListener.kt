/*
 * Handles the save button on the set-password screen by validating both entered passwords and
 * checking that they match, and only then calling the recovery use case with the stored login on
 * the view model's scope. Field errors and loading state flow back through the view model's
 * LiveData, which the fragment's observers turn into field messages, toasts and the button loader.
 */
package ru.zentevia.presentation.fragment.account.setPassword

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy
import ru.zentevia.domain.entity.authorization.RestoreField
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult
import unnamed.AuthResultMapper

class SavePasswordClickListener(private val fragment: SetPasswordFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.run {
            val passwordError = mutablePasswordError
            val confirmError = mutableConfirmError
            // Both fields use the same PASSWORD validator, and a null feedback becomes an empty
            // string, which the fragment's observer treats as no error.
            val result = validatorRepository.validate(RestoreField.PASSWORD, password)
            val confirmResult = validatorRepository.validate(RestoreField.PASSWORD, confirmPassword)
            if (!result.isValid || !confirmResult.isValid) {
                passwordError.value = result.feedback ?: ""
                confirmError.value = confirmResult.feedback ?: ""
            } else if (password != confirmPassword) {
                passwordError.value = "Пароли не совпадают"
                confirmError.value = "Пароли не совпадают"
                // The flag makes later edits in either field recheck whether the two passwords
                // match.
                passwordMismatch = true
            } else {
                mutableLoading.value = true
                viewModelScope.launch {
                    recoveryPasswordUseCase.invoke(
                        login,
                        password
                    ).onSuccess { entity ->
                        when (val loginResult = AuthResultMapper.toSetNewPasswordResult(entity)) {
                            is SetNewPasswordResult.Success ->
                                (clearBackStackStrategy as ImplClearBackStackStrategy).clearBackStack()
                            is SetNewPasswordResult.ErrorFieldException ->
                                mutableError.value = loginResult.fields.values.firstOrNull()
                            is SetNewPasswordResult.UnexpectedException ->
                                mutableError.value = loginResult.message
                        }
                        // This runs after every mapped outcome, so the loader also stops on field
                        // errors and unexpected errors.
                        mutableLoading.value = false
                    }.onFailure { throwable ->
                        mutableError.value = throwable.message
                        mutableLoading.value = false
                    }
                }
            }
        }
    }
}
