/*
 * Sets up a logged-in user's personal-data settings block: email, password, shop address and
 * phone. Construction decides the visibility of the block and title, wires the view's callbacks
 * and requests the current data once. Each network call shows the shared full-screen progress bar
 * first and hides it in both the success and failure callbacks of consume. Saving an email takes
 * two steps, setEmail and then saveProfile, and the bar stays visible until the second step ends.
 */
package ru.zentevia.fragment.settings

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import ru.zentevia.R
import ru.zentevia.fragment.phonebinding.view.PhoneBindingDialogFragment
import ru.zentevia.fragment.profile.model.ChangeShopAddressResponse
import ru.zentevia.fragment.profile.model.ProfileEditingSaveResponse
import ru.zentevia.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.fragment.settings.model.GetPersonalDataResponse
import ru.zentevia.fragment.settings.view.SettingsPersonalDataView
import ru.zentevia.persisted.User
import ru.zentevia.server.BooleanDataResponse
import ru.zentevia.server.entities.authorize.passrecover.EntityRecoverPassData
import ru.zentevia.server.lmService
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.hideKeyBoard
import ru.zentevia.utils.ext.put
import server.ResponseType

/**
 * All work happens in init, so the container must already hold the settings_personal_data_block
 * and progress_bar children when this is constructed.
 */
class SettingsPersonalDataHandler(
        private val settingsPersonalDataContainer: View,
        private val title: View,
        private val saveButton: Button,
        private val progressBar: View,
        var router: ProfileEditingRouter
) {

    init {
        // Without a user id nothing is wired: the block and its title are only hidden.
        if (User.hasUserId()) {
            settingsPersonalDataContainer.visibility = View.VISIBLE

            val view: SettingsPersonalDataView = settingsPersonalDataContainer
                    .findViewById(R.id.settings_personal_data_block)
            val loadingBar: View = settingsPersonalDataContainer
                    .findViewById(R.id.progress_bar)

            view.emailField.newValueInput.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // The additional input holds the password, masked by the password variation;
            // saveProfile sends it under the "password" key.
            view.emailField.additionalValueInput.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD

            view.visibility = View.VISIBLE

            // The save button is visible only while the email field is expanded; collapsing it
            // also dismisses the keyboard.
            view.emailCollapsing = { isCollapsed ->
                if (isCollapsed) {
                    saveButton.visibility = View.GONE
                    view.context.hideKeyBoard(view.emailField)
                } else {
                    saveButton.visibility = View.VISIBLE
                }
            }

            view.passwordPressed = {
                view.context.hideKeyBoard(view.passwordField)

                fullScreenProgressBar(true)
                lmService.recoveryPassword(view.emailCurrentValue).consume({ _: EntityRecoverPassData,
                                                                             _: ResponseType ->
                    fullScreenProgressBar(false)
                    // This passes the email loaded from getPersonalData, not any value typed into
                    // the email field.
                    router.showPasswordChangedMessage(view.emailCurrentValue)
                }, { fullScreenProgressBar(false) })
            }

            view.addressPressed = {
                view.context.hideKeyBoard(view.addressField)

                fullScreenProgressBar(true)
                lmService.changeShopAddress().consume({
                    _: ChangeShopAddressResponse, _: ResponseType ->
                    fullScreenProgressBar(false)
                    router.showChangeShopAddressMessage(view.emailCurrentValue)
                }, { fullScreenProgressBar(false) })
            }

            view.phonePressed = {
                view.context.hideKeyBoard(view.phoneField)
                val phoneBindingDialog = PhoneBindingDialogFragment()
                val bundle = Bundle()
                bundle.put("mark_showing", false)
                phoneBindingDialog.arguments = bundle
                NavigationEvent.openDialog(phoneBindingDialog)
            }

            title.visibility = View.VISIBLE

            lmService.getPersonalData().consume({
                response: GetPersonalDataResponse, _: ResponseType ->
                view.emailCurrentValue = response.data?.email ?: ""
                view.phoneCurrentValue = response.data?.phoneNumber ?: ""
                view.addressCurrentValue = response.data?.shopAddress ?: ""
                // The address row is hidden when the shop address is null or empty. For example, a
                // shopAddress of "" gives GONE.
                view.addressField.visibility =
                        if ((response.data?.shopAddress ?: "").isEmpty()) View.GONE else View.VISIBLE
                // This inner loading bar is separate from the full-screen progressBar and is
                // hidden only on success; on failure the whole block and title are hidden instead.
                loadingBar.visibility = View.GONE
            }, {
                settingsPersonalDataContainer.visibility = View.GONE
                title.visibility = View.GONE
            })

            saveButton.setOnClickListener {
                // Null inputs are sent as empty strings. The field collapses right away, without
                // waiting for the request, which hides the save button through emailCollapsing.
                saveEmail(view.emailField.newValue ?: "", view.emailField.additionalValue ?: "")
                view.emailField.collapse()
            }

        } else {
            settingsPersonalDataContainer.visibility = View.GONE
            title.visibility = View.GONE
        }
    }

    private fun saveEmail(email: String, password: String) {
        fullScreenProgressBar(true)
        // Only saveProfile's callbacks hide the progress bar after a successful setEmail; a
        // setEmail failure hides it here and skips saveProfile.
        lmService.setEmail(email).consume({ _: BooleanDataResponse, _: ResponseType ->
            saveProfile(mapOf("email" to email, "password" to password), email)
        }, { fullScreenProgressBar(false) })
    }

    private fun saveProfile(profile: Map<String, String>, email: String) {
        lmService.saveProfile(profile).consume({ _: ProfileEditingSaveResponse, _: ResponseType ->
            fullScreenProgressBar(false)
            // An empty lambda is passed, so nothing runs after the message is handled.
            router.showChangeEmailMessage(email) {}
        }, { fullScreenProgressBar(false) })
    }

    /**
     * This is public, so code outside the class can toggle the same full-screen bar.
     */
    fun fullScreenProgressBar(isVisible: Boolean) {
        if (isVisible) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }
}
