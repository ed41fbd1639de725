/*
 * Manages editing of one profile by keeping two snapshots: originalProfile as loaded from the
 * server and editedProfile, which the screen changes. Each network method launches a coroutine in
 * the given lifecycle scope, then hands the result to a callback on success or runs the action on
 * failure. loadProfileForEdit has to succeed first, because addEmail, hasNewEmail and save
 * dereference the profiles with !!. The location pickers form a chain in which each one asks for
 * children of the parent id held in editedProfile. save compares the two snapshots and sends only
 * the fields that changed.
 */
package ru.zentevia.presentation.fragment.profile.model

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.domain.usecase.autocompleter.GetLocationListUseCase
import ru.zentevia.domain.usecase.profile.BindingEmailToAccountUseCase
import ru.zentevia.domain.usecase.profile.GetKindsOfCreativityUseCase
import ru.zentevia.domain.usecase.profile.GetProfileForEditUseCase
import ru.zentevia.domain.usecase.profile.UpdateProfileInfoUseCase
import ru.zentevia.domain.usecase.profile.UpdateShopAddressUseCase
import ru.zentevia.domain.usecase.registration.RecoveryPasswordUseCase
import unnamed.AppUtils3
import unnamed.CommonUtils2
import unnamed.ProfileEditingAction
import unnamed.ProfileEditingCallback2
import unnamed.SwitchLambda3
import unnamed.ValueFunction

class ProfileEditingModel(private val lifecycleScope: LifecycleCoroutineScope) : KoinComponent {
    /**
     * Set only by loadProfileForEdit and used as the baseline for every comparison in save and
     * hasNewEmail.
     */
    var originalProfile: ProfileProperties? = null
    /**
     * Starts as a copy of originalProfile. The setters and the screen change this one, so it is
     * the copy that save reads from.
     */
    var editedProfile: ProfileProperties? = null

    private val locationListUseCase: GetLocationListUseCase by inject()
    private val bindEmailUseCase: BindingEmailToAccountUseCase by inject()
    private val recoveryPasswordUseCase: RecoveryPasswordUseCase by inject()
    private val updateShopAddressUseCase: UpdateShopAddressUseCase by inject()
    private val kindsOfCreativityUseCase: GetKindsOfCreativityUseCase by inject()
    private val getProfileForEditUseCase: GetProfileForEditUseCase by inject()
    private val updateProfileInfoUseCase: UpdateProfileInfoUseCase by inject()

    fun addEmail(action: ProfileEditingAction, callback: ValueFunction) {
        lifecycleScope.launch {
            // Throws if called before a profile has loaded, because editedProfile is still null.
            bindEmailUseCase.invoke(editedProfile!!.email)
                .onSuccess(callback::invoke)
                .onFailure { action.invoke() }
        }
    }

    fun changeShopAddress(action: ProfileEditingAction, callback: ProfileEditingCallback2) {
        lifecycleScope.launch {
            // Takes no profile data, so the request does not depend on the current edits.
            updateShopAddressUseCase()
                .onSuccess(callback::invoke)
                .onFailure { action.invoke() }
        }
    }

    fun chooseCity(action: ProfileEditingAction, callback: ProfileEditingCallback2) {
        lifecycleScope.launch {
            // An id equal to DEFAULT_VALUE ("0") is treated as unset. Because orEmpty at 57 turns
            // null back into "", both a "0" region and a missing region send "". A region id "17"
            // sends getLocationList(3, "17").
            val id = if (editedProfile?.region?.id.orEmpty() != DEFAULT_VALUE.toString()) {
                editedProfile?.region?.id.orEmpty()
            } else {
                null
            }
            locationListUseCase.getLocationList(3, id.orEmpty())
                .onSuccess { callback.invoke(CommonUtils2.toLocationList(it)) }
                .onFailure { action.invoke() }
        }
    }

    fun chooseCountry(action: ProfileEditingAction, callback: ProfileEditingCallback2) {
        lifecycleScope.launch {
            // Country lists have no parent, so level 1 is always requested with an empty id.
            locationListUseCase.getLocationList(1, "")
                .onSuccess { callback.invoke(CommonUtils2.toLocationList(it)) }
                .onFailure { action.invoke() }
        }
    }

    fun chooseCreativities(callback: SwitchLambda3, action: ProfileEditingAction) {
        lifecycleScope.launch {
            // A successful result is dropped without calling either lambda when editedProfile is
            // null. Otherwise the callback receives the full list together with the profile's
            // current selection, so the picker can mark the chosen items.
            kindsOfCreativityUseCase()
                .onSuccess { cats ->
                    editedProfile?.let { profile -> callback.invoke(CommonUtils2.toCreativityList(cats), profile.creativities) }
                }
                .onFailure { action.invoke() }
        }
    }

    fun chooseRegion(action: ProfileEditingAction, callback: ProfileEditingCallback2) {
        lifecycleScope.launch {
            // The region list (level 2) is keyed by the country id, with the same "0"-to-"" rule
            // as chooseCity.
            val countryId = if (editedProfile?.country?.id.orEmpty() != DEFAULT_VALUE.toString()) {
                editedProfile?.country?.id.orEmpty()
            } else {
                null
            }
            locationListUseCase.getLocationList(2, countryId.orEmpty())
                .onSuccess {
                    callback.invoke(CommonUtils2.toLocationList(it))
                }.onFailure {
                    action.invoke()
                }
        }
    }

    fun chooseSubway(action: ProfileEditingAction, callback: ProfileEditingCallback2) {
        lifecycleScope.launch {
            // The subway list (level 4) is keyed by the city id, with "0" and a missing city both
            // sent as "".
            val cityId = if (editedProfile?.city?.id.orEmpty() != DEFAULT_VALUE.toString()) {
                editedProfile?.city?.id.orEmpty()
            } else {
                null
            }
            locationListUseCase.getLocationList(4, cityId.orEmpty())
                .onSuccess { callback.invoke(CommonUtils2.toLocationList(it)) }
                .onFailure { action.invoke() }
        }
    }

    /**
     * True only when something other than blanks has been typed and the loaded profile had no
     * email. Throws if either snapshot is null.
     */
    fun hasNewEmail() = editedProfile!!.email.trim().isNotEmpty() && originalProfile!!.email.isEmpty()

    fun loadProfileForEdit(action: ProfileEditingAction, callback: ValueFunction) {
        lifecycleScope.launch {
            getProfileForEditUseCase.invoke()
                .onSuccess { profile ->
                    originalProfile = CommonUtils2.toProfileProperties(profile)

                    // Read before editedProfile is replaced at 120, so an email typed before a
                    // reload is not lost.
                    val lastEmail = editedProfile?.email?.trim().orEmpty()

                    editedProfile = originalProfile?.copy()

                    // The typed email is kept only when it differs from the loaded one, ignoring
                    // case and surrounding spaces. With nothing typed, lastEmail is "" and the
                    // loaded email stays.
                    originalProfile?.let { orgEmail ->
                        if (lastEmail.isNotEmpty() && orgEmail.email.trim().lowercase() != lastEmail.trim().lowercase()) {
                            editedProfile?.email = lastEmail
                        }
                    }
                    // The callback gets a fresh conversion of the server profile, not
                    // editedProfile, so it does not show a kept typed email.
                    callback.invoke(CommonUtils2.toProfileProperties(profile))
                }.onFailure {
                    action.invoke()
                }
        }
    }

    fun setCountryLocation(id: String, label: String) {
        editedProfile?.city = Location(id, label)
    }

    fun setCityLocation(id: String, label: String) {
        editedProfile?.subway = Location(id, label)
    }

    fun recoveryPassword(onSuccess: ProfileEditingAction, onError: ProfileEditingAction) {
        lifecycleScope.launch {
            // Uses the loaded email, not the edited one, and sends "" when no profile has loaded.
            recoveryPasswordUseCase.recoveryPassword(originalProfile?.email.orEmpty())
                .onSuccess {
                    onSuccess.invoke()
                }.onFailure {
                    onError.invoke()
                }
        }
    }

    // Sends only the fields that differ from the loaded profile.
    fun save(
        password: String,
        stateCapture: (Any?) -> Any?,
        onError: ProfileEditingAction,
        onSuccess: (Any?) -> Any?,
    ) {
        // Holds only the changed fields. If nothing changed, the request at 232 still goes out
        // with an empty map.
        val params = mutableMapOf<String, String>()
        // Both snapshots must exist, otherwise save throws before any callback runs.
        val originalProfileValue = originalProfile!!
        val editedProfileValue = editedProfile!!

       if (editedProfileValue.shopName != originalProfileValue.shopName) {
           params["name"] = editedProfileValue.shopName
       }
        if (editedProfileValue.signature != originalProfileValue.signature) {
            // The value sent is whatever AppUtils3.intOrZero returns for the text, converted back
            // to a string.
            params["signature"] = AppUtils3.intOrZero(editedProfileValue.signature).toString()
        }
        if (editedProfileValue.status != originalProfileValue.status) {
            params["status"] = editedProfileValue.status
        }
        if (editedProfileValue.country?.id != originalProfileValue.country?.id) {
            editedProfileValue.country?.apply {
                // This is a string comparison, so "" and "0" are skipped while "5" and "12" are
                // sent. A location reset to "0" therefore produces no parameter.
                if (id > "0") {
                    params["country_id"] = id
                }
            }
        }
        if (editedProfileValue.region?.id != originalProfileValue.region?.id) {
            editedProfileValue.region?.apply {
                if (id > "0") {
                    params["region_id"] = id
                }
            }
        }
        if (editedProfileValue.city?.id != originalProfileValue.city?.id) {
            editedProfileValue.city?.apply {
                if (id > "0") {
                    params["city_id"] = id
                }
            }
        }
        if (editedProfileValue.subway?.id != originalProfileValue.subway?.id) {
            editedProfileValue.subway?.apply {
                if (id > "0") {
                    params["metro_id"] = id
                }
            }
        }
        if (editedProfileValue.about != originalProfileValue.about) {
            params["about"] = editedProfileValue.about
        }
        // The email is sent only with a non-empty password. The comparison here is exact, so a
        // change of case alone counts as a change, unlike the check in loadProfileForEdit.
        if (editedProfileValue.email.trim()
                .isNotEmpty() && (editedProfileValue.email != originalProfileValue.email) && password.isNotEmpty()
        ) {
            params["email"] = editedProfileValue.email
            params["password"] = password
        }

        // Order matters. Lists of equal size are compared pair by pair by sectionId, so [3,5]
        // against [5,3] counts as changed and is sent as "[3,5]". Two empty lists skip the zip.
        if ((editedProfileValue.creativities.size != originalProfileValue.creativities.size) ||
            (editedProfileValue.creativities.isNotEmpty() &&
                    editedProfileValue.creativities.zip(originalProfileValue.creativities)
                    .any { it.first.sectionId != it.second.sectionId })
        ) {
            params["creative_types"] =
                editedProfileValue.creativities.map { it.sectionId }
                    .joinToString(",", "[", "]")
        }

        val countryLabel = editedProfileValue.country?.label.orEmpty()
        val cityLabel = editedProfileValue.city?.label.orEmpty()

        // Runs synchronously before the request starts, so the caller gets this snapshot even if
        // the update later fails.
        stateCapture.invoke(
            linkedMapOf("name" to editedProfileValue.shopName, "status" to editedProfileValue.status, "country" to countryLabel, "city" to cityLabel)
        )

        lifecycleScope.launch {
            // The second argument is always null here. On success the result is passed on to
            // onSuccess.
            updateProfileInfoUseCase(params, null)
                .onSuccess { onSuccess.invoke(it) }
                .onFailure { onError.invoke() }
        }
    }

    companion object {
        /**
         * The pickers compare it as the string "0".
         */
        const val DEFAULT_VALUE = 0
    }
}
