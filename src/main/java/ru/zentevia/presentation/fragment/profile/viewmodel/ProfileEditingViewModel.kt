package ru.zentevia.presentation.fragment.profile.viewmodel

import ru.zentevia.presentation.fragment.profile.model.Creativity
import ru.zentevia.presentation.fragment.profile.model.ProfileEditingModel
import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment
import unnamed.ProfileEditingAction
import unnamed.ValueFunction

class ProfileEditingViewModel(
    @JvmField val router: ProfileEditingRouter,
    @JvmField val model: ProfileEditingModel
) {

    /**
     * A no-op until a listener is set, so states emitted before then are lost.
     */
    var stateCallback: (state: ProfileEditingState) -> Unit = {}

    /**
     * Edits go straight into the loaded properties. While properties is null they are silently
     * dropped.
     */
    val nameChanged: (String) -> Unit = { model.editedProfile?.shopName = it }

    val statusChanged: (String) -> Unit = { model.editedProfile?.status = it }

    val aboutChanged: (String) -> Unit = { model.editedProfile?.about = it }

    // ProfileEditingAction kinds: 18 (default) city, 1 country, 0 region, 2 subway, 17 creativities, 7 shop address.
    val cityClicked: () -> Unit = { ProfileEditingAction(this, 18).invoke() }
    val countryClicked: () -> Unit = { ProfileEditingAction(this, 1).invoke() }
    val regionClicked: () -> Unit = { ProfileEditingAction(this, 0).invoke() }
    val subwayClicked: () -> Unit = { ProfileEditingAction(this, 2).invoke() }
    val creativitiesClicked: () -> Unit = { ProfileEditingAction(this, 17).invoke() }
    val addressShopClicked: () -> Unit = { ProfileEditingAction(this, 7).invoke() }
    val phoneClicked: () -> Unit = { NavigationEvent.navigate(PhoneBindingDialogFragment()) }

    val emailChanged: (String) -> Unit = { model.editedProfile?.email = it }

    val signatureChanged: (Int?) -> Unit = { model.editedProfile?.signature = it }

    val creativitiesChanged: (List<Creativity>) -> Unit = { model.editedProfile?.creativities = it }

    fun loadProfile() {
        showLoader()
        // The loader is hidden on both outcomes, so it never stays on screen.
        model.loadProfileForEdit(ProfileEditingAction(this, 16), ValueFunction { hideLoader() })
    }

    fun saveValue(id: String) {
        // Filled by the model before the success callback runs
        var savedValue: String? = null
        // The first callback stores the value. The last hides the loader, then passes the value on
        // only if it is non-null.
        model.save(id, { savedValue = it as? String }, ProfileEditingAction(this, 5), {
            hideLoader()
            savedValue?.let(emailChanged)
        })
    }

    fun showLoader() {
        stateCallback.invoke(LoaderVisibilityChangedState(true))
    }

    fun hideLoader() {
        stateCallback.invoke(LoaderVisibilityChangedState(false))
    }
}
