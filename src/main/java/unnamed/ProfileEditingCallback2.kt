/*
 * Turns a result passed to invoke into view model updates or routing on the profile editing
 * screen, with actionId picking the branch. Loaded properties become one PropertiesState sent
 * through stateCallback. A list of locations opens a picker whose choice comes back to a new
 * instance with another actionId. A chosen location or creativity list is written into the model's
 * editedProfile and reported as a field state. Action 13 checks the edited profile before saving
 * and returns true or false; every other branch returns Unit.
 */
package unnamed

import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.entity.profile.UpdateShopAddressDataEntity
import ru.zentevia.presentation.fragment.profile.model.Creativity
import ru.zentevia.presentation.fragment.profile.model.Location
import ru.zentevia.presentation.fragment.profile.model.LocationUIModel
import ru.zentevia.presentation.fragment.profile.model.ProfileProperties
import ru.zentevia.presentation.fragment.profile.viewmodel.CreativityChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldType
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.profile.viewmodel.PropertiesState

// Several profile editing callbacks share this class; actionId selects which one runs.
class ProfileEditingCallback2(val viewModel: ProfileEditingViewModel, val actionId: Int) : ValueFunction {

    /**
     * Each branch casts arg to its own type, so passing a value of the wrong type for the current
     * actionId throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.actionId) {

            0 -> {
                // Missing optional fields become empty strings and signature goes through orZero,
                // so a state is built even for a partly filled profile. Creativities are each
                // rendered by SwitchLambda4(11) and joined with ", ", so two entries give "A, B".
                val properties = arg as ProfileProperties
                this.viewModel.hideLoader()
                this.viewModel.stateCallback.invoke(
                    PropertiesState(
                        properties.shopName,
                        properties.signature.orZero(),
                        properties.login ?: "",
                        properties.status,
                        properties.city?.label ?: "",
                        properties.country?.label ?: "",
                        properties.region?.label ?: "",
                        properties.subway?.label ?: "",
                        properties.about,
                        properties.creativities.joinToString(", ", transform = { SwitchLambda4(11).invoke(it) as CharSequence }),
                        properties.addressShop,
                        properties.email,
                        properties.phone ?: "",
                        properties.canChangeAddress
                    )
                )
                return Unit
            }

            1 -> {
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                // The picked location is not handled in this branch; it is delivered to a new
                // instance with actionId 7.
                val callback = ProfileEditingCallback2(this.viewModel, 7)
                val title = router.activity.getString(2131952046)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            2 -> {
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                // Same picker pattern, with the pick delivered to actionId 10.
                val callback = ProfileEditingCallback2(this.viewModel, 10)
                val title = router.activity.getString(2131952049)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            3 -> {
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                // Same picker pattern, with the pick delivered to actionId 8.
                val callback = ProfileEditingCallback2(this.viewModel, 8)
                val title = router.activity.getString(2131952047)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            4 -> {
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                // The pick is delivered to actionId 9, the branch below that stores the chosen
                // location in the model.
                val callback = ProfileEditingCallback2(this.viewModel, 9)
                val title = router.activity.getString(2131952050)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            6 -> {
                val entity = arg as UpdateShopAddressDataEntity
                this.viewModel.hideLoader()
                // originalProfile must already be loaded, since the !! throws if it is null; the
                // entity's message is shown together with the original email.
                this.viewModel.router.showNameError(this.viewModel.model.originalProfile!!.email, entity.message)
                return Unit
            }

            9 -> {
                val location = arg as LocationUIModel
                // Stores the picked id and label as the city location, then sends the label to the
                // screen as a LocationFieldChangedState for the subway field.
                this.viewModel.model.setCityLocation(location.id, location.label)
                this.viewModel.stateCallback.invoke(LocationFieldChangedState(LocationFieldType.SubwayField, location.label))
                return Unit
            }

            12 -> {
                val results = arg as List<Creativity>
                // results is copied with toList before it is stored, so later changes to that list
                // don't reach editedProfile. If editedProfile is null the assignment is skipped,
                // but the state is still sent.
                this.viewModel.model.editedProfile?.creativities = results.toList()
                this.viewModel.stateCallback.invoke(
                    CreativityChangedState(
                        results.joinToString(", ", transform = { SwitchLambda4(12).invoke(it) as CharSequence })
                    )
                )
                return Unit
            }
            // The checks run in a fixed order and stop at the first failure, which shows one
            // dialog and returns false. The order is: blank shop name, missing region, missing
            // city, malformed email, and last a changed email with no typed password. Only when
            // all checks pass does it start saving and return true.
            13 -> {
                val cityIdString = arg as String
                val model = this.viewModel.model
                val activity = this.viewModel.router.activity
                // editedProfile, and originalProfile further down, must be set before this action
                // runs, or the !! throws.
                val editedProfile = model.editedProfile!!

                // Because the name is trimmed first, a name made only of spaces counts as empty.
                if (editedProfile.shopName.trim().length == 0) {
                    DialogUtils.showHtmlDialog(
                        activity,
                        activity.getString(2131953202),
                        "",
                        null,
                        DialogAction(25)
                    )

                    return false
                }

                val region = editedProfile.region
                // The id is compared as a string, so it passes when it sorts at or after "0". For
                // example, an empty id or "-1" sorts before "0" and is rejected, as is a null
                // region.
                if (!(region != null && region.id.compareTo("0") >= 0)) {
                    DialogUtils.showHtmlDialog(
                        activity,
                        activity.getString(2131953298),
                        "",
                        null,
                        DialogAction(25)
                    )

                    return false
                }

                val city = editedProfile.city
                if (!(city != null && city.id.compareTo("0") >= 0)) {
                    DialogUtils.showHtmlDialog(
                        activity,
                        activity.getString(2131952057),
                        "",
                        null,
                        DialogAction(25)
                    )

                    return false
                }

                // An empty email skips the format check, so leaving the email blank is allowed.
                if (editedProfile.email.length != 0 && !StringUtils.isEmailCorrect(editedProfile.email)) {
                    DialogUtils.showHtmlDialog(
                        activity,
                        activity.getString(2131953955),
                        "",
                        null,
                        DialogAction(25)
                    )

                    return false
                }

                // A changed email is rejected only when no password was typed and the model holds
                // no new email.
                if (editedProfile.email.trim().length != 0) {
                    val currentEmail = model.originalProfile!!.email
                    if (editedProfile.email != currentEmail) {
                        // intId holds the length of the typed string, so zero means nothing was
                        // entered.
                        val intId = cityIdString.length
                        if (intId == 0) {
                            if (!model.hasNewEmail()) {
                                DialogUtils.showHtmlDialog(
                                    activity,
                                    activity.getString(2131952353),
                                    "",
                                    null,
                                    DialogAction(25)
                                )

                                return false
                            }
                        }
                    }
                }

                this.viewModel.showLoader()
                // When the model holds a new email, that email is added first, and the typed
                // string is bound into BoundCallback(29) for the next step. Otherwise the typed
                // string goes straight to saveValue.
                if (model.hasNewEmail()) {
                    model.addEmail(ProfileEditingAction(this.viewModel, 4), BoundCallback(29, this.viewModel, cityIdString))
                } else {
                    this.viewModel.saveValue(cityIdString)
                }

                // true tells the caller that every check passed and saving has started.
                return true
            }
            else -> return Unit
        }
    }
}
