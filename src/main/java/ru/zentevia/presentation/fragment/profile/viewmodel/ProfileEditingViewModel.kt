package ru.zentevia.presentation.fragment.profile.viewmodel

import ru.zentevia.presentation.fragment.profile.model.Creativity
import ru.zentevia.presentation.fragment.profile.model.ProfileEditingModel
import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter

class ProfileEditingViewModel(
    internal val router: ProfileEditingRouter,
    private val model: ProfileEditingModel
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

    val cityClicked: () -> Unit = { router.openCitySelection() }
    val countryClicked: () -> Unit = { router.openCountrySelection() }
    val regionClicked: () -> Unit = { router.openRegionSelection() }
    val subwayClicked: () -> Unit = { router.openSubwaySelection() }
    val creativitiesClicked: () -> Unit = { router.openCreativitySelection() }
    val addressShopClicked: () -> Unit = { router.openAddressEditing() }
    val phoneClicked: () -> Unit = { router.openPhoneEditing() }

    val emailChanged: (String) -> Unit = { model.editedProfile?.email = it }

    val signatureChanged: (Int?) -> Unit = { model.editedProfile?.signature = it }

    val creativitiesChanged: (List<Creativity>) -> Unit = { model.editedProfile?.creativities = it }

    fun loadProfile() {
        showLoader()
        // The loader is hidden on both outcomes, so it never stays on screen.
        model.loadProfileForEdit({ hideLoader() }, { hideLoader() })
    }

    fun saveValue(id: String) {
        // Filled by the model before the success callback runs
        var savedValue: String? = null
        // The first callback stores the value. The last hides the loader, then passes the value on
        // only if it is non-null.
        model.save(id, { savedValue = it }, { hideLoader() }, {
            hideLoader()
            savedValue?.let(emailChanged)
        })
    }

    private fun showLoader() {
        stateCallback.invoke(LoaderVisibilityChangedState(true))
    }

    internal fun hideLoader() {
        stateCallback.invoke(LoaderVisibilityChangedState(false))
    }
}
