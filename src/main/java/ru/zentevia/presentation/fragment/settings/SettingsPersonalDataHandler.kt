/*
 * Sets up a personal-data settings section for a logged-in user. On construction it either hides
 * the section or configures the SettingsPersonalDataView's inputs, validation and button
 * callbacks, then loads personal data in the lifecycle scope to fill the fields. The password,
 * address and save actions each show the shared progress bar, run a use case in a coroutine, hide
 * the bar and, on success, hand off to the router. Saving picks a path by the entered text: a
 * valid email goes to email binding, and anything else goes to a profile update that carries the
 * current phone value.
 */
package ru.zentevia.presentation.fragment.settings

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.Button
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.profile.BindingEmailToAccountUseCase
import ru.zentevia.domain.usecase.profile.UpdateProfileInfoUseCase
import ru.zentevia.domain.usecase.profile.UpdateShopAddressUseCase
import ru.zentevia.domain.usecase.registration.RecoveryPasswordUseCase
import ru.zentevia.domain.usecase.settings.GetPersonalDataUseCase
import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView

class SettingsPersonalDataHandler(
    val view: View,
    val selectLayout: View,
    val saveButton: Button,
    val progressBar: View,
    val router: ProfileEditingRouter,
    val scope: LifecycleCoroutineScope
) {
    /**
     * Each use case is resolved lazily from Koin on first access, so nothing is looked up until
     * the initial load or a callback runs.
     */
    private val bindingEmailUseCase by inject<BindingEmailToAccountUseCase>(BindingEmailToAccountUseCase::class.java)
    private val recoveryPasswordUseCase by inject<RecoveryPasswordUseCase>(RecoveryPasswordUseCase::class.java)
    private val getPersonalDataUseCase by inject<GetPersonalDataUseCase>(GetPersonalDataUseCase::class.java)
    private val updateShopAddressUseCase by inject<UpdateShopAddressUseCase>(UpdateShopAddressUseCase::class.java)
    private val updateProfileInfoUseCase by inject<UpdateProfileInfoUseCase>(UpdateProfileInfoUseCase::class.java)

    init {
        // Logged-out users get the section and the selection layout hidden, and no callbacks or
        // save listener are registered.
        if (UserPersisted.isUserLoggedIn()) {
            view.visibility = View.VISIBLE
            val setting = view.findViewById<SettingsPersonalDataView>(R.id.settingView)
            val progress = view.findViewById<View>(R.id.progressBar)
            setting.emailField.newValueInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // The additional field gets masked input; it is shown only when the loaded data
            // reports a password.
            setting.emailField.additionalValueInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setting.visibility = View.VISIBLE
            // A null error clears a previously shown message once the email becomes valid.
            setting.emailCollapsing = { _ ->
                val text = setting.emailField.newValueInput.text
                val errorText = if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) null else view.context.getString(
                    R.string.incorrect_email_message
                )
                setting.emailField.newValueInput.error = errorText
            }
            // The progress bar is hidden whatever the result, and only success opens the info
            // dialog with the email loaded at startup.
            setting.passwordPressed = {
                setProgressVisible(true)
                scope.launch {
                    val result = recoveryPasswordUseCase.recoveryPassword(setting.emailCurrentValue)
                    setProgressVisible(false)
                    if (result.isSuccess) router.showInfoDialog(setting.emailCurrentValue)
                }
            }
            setting.addressPressed = {
                setProgressVisible(true)
                scope.launch {
                    // On success the router gets the current email and an empty string.
                    val result = updateShopAddressUseCase()
                    setProgressVisible(false)
                    if (result.isSuccess) router.showNameError(setting.emailCurrentValue, "")
                }
            }
            setting.phonePressed = { setting.clearFocus() }
            selectLayout.visibility = View.VISIBLE
            scope.launch {
                // On failure the whole section and the selection layout are hidden, and the inner
                // progress view stays as it was; only success hides it.
                getPersonalDataUseCase.invoke()
                    .onSuccess { personalDataEntity ->
                        val email = personalDataEntity.email
                        val address = personalDataEntity.shopAddress
                        val hasPassword = personalDataEntity.hasPassword
                        setting.emailCurrentValue = email ?: ""
                        // Comparing with true treats a null hasPassword as no password, so the
                        // extra input, the flag and the masked filler all follow the same rule.
                        setting.emailField.withAdditionalField = hasPassword == true
                        setting.phoneCurrentValue = personalDataEntity.phoneNumber ?: ""
                        setting.addressCurrentValue = address ?: ""
                        setting.hasPasswordResponse = hasPassword == true
                        setting.addressField.visibility =
                            if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
                        progress.visibility = View.GONE
                        // The filler is a fixed mask and does not reflect the real password
                        // length.
                        val passwordFiller = if (hasPassword == true) "***********" else ""
                        setting.passwordField.currentValue = passwordFiller
                    }.onFailure {
                        view.visibility = View.GONE
                        selectLayout.visibility = View.GONE
                    }
            }
            saveButton.setOnClickListener {
                val newValue = setting.emailField.newValueInput.text.toString()
                setProgressVisible(true)
                if (Patterns.EMAIL_ADDRESS.matcher(newValue).matches()) {
                    saveEmail(newValue)
                } else {
                    saveProfile(mapOf("phone" to setting.phoneCurrentValue), newValue)
                }
            }
        } else {
            view.visibility = View.GONE
            selectLayout.visibility = View.GONE
        }
    }

    /**
     * This toggles only the progress bar passed to the constructor, not the one inside the view
     * that is used during the initial load.
     */
    fun setProgressVisible(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun saveEmail(email: String) {
        scope.launch {
            bindingEmailUseCase.invoke(email).onSuccess {
                // The result is a nullable Boolean, so only an explicit true stores the email
                // under "email" and opens the dialog with the is_email flag; failure or false
                // leaves the stored email unchanged.
                if (it == true) {
                    UserPersisted.persisted.putString("email", email)
                    router.showRemoveDialog(email) {
                        val bundle = Bundle()
                        bundle.putBoolean("is_email", true)
                        bundle
                    }
                }
            }
            // This runs after the call completes whether it succeeded or not.
            setProgressVisible(false)
        }
    }

    private fun saveProfile(data: Map<String, String>, newPassword: String) {
        scope.launch {
            updateProfileInfoUseCase(data, null).onSuccess {
                // An empty list opens the dialog with the is_phone flag; otherwise only the first
                // entry is checked, and a non-zero code shows its message while code 0 opens the
                // dialog with the with_password flag.
                if (it.isEmpty()) {
                    router.showRemoveDialog(newPassword) {
                        val bundle = Bundle()
                        bundle.putBoolean("is_phone", true)
                        bundle
                    }
                } else {
                    if (it.first().code != 0) {
                        DialogUtils.showSimpleDialog(it.first().message, view.context, null)
                    } else {
                        router.showRemoveDialog(newPassword) {
                            val bundle = Bundle()
                            bundle.putBoolean("with_password", true)
                            bundle
                        }
                    }
                }
            }
            setProgressVisible(false)
        }
    }
}
