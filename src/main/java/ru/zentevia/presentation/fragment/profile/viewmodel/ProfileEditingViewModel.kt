package ru.zentevia.presentation.fragment.profile.viewmodel

import ru.zentevia.presentation.fragment.profile.model.Creativity
import ru.zentevia.presentation.fragment.profile.model.ProfileEditingModel
import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment
import unnamed.ProfileEditingAction
import unnamed.ProfileEditingCallback2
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

    // SwitchingLambda 28, the view's name callback: stores the typed name as nameChanged does and
    // tells whether it differs from the loaded one (the fragment then reloads the profile on exit).
    val isValueChanged: (String) -> Boolean = { nameChanged(it); it != model.originalProfile?.shopName }

    val emailChanged: (String) -> Unit = { model.editedProfile?.email = it }

    val signatureChanged: (Int?) -> Unit = { model.editedProfile?.signature = it }

    val creativitiesChanged: (List<Creativity>) -> Unit = { model.editedProfile?.creativities = it }

    // Members ProfileEditingFragment hands to ProfileEditingView beside the ones above, each typed
    // as the view's parameter at its position. The view calls changeStatusAction when the plain-name
    // radio is checked (its nameListener; signature 0 = name, 1 = login, 2 = name and login) and
    // changeEmailAction with the trimmed status text (its statusCB). It never calls the other six.
    @JvmField val changeStatusAction: () -> Unit = { signatureChanged(0) }
    @JvmField val changeAboutAction: () -> Unit = {}
    @JvmField val changeFullNameAction: () -> Unit = {}
    // loadProfile hides the loader on both outcomes; these do the same.
    @JvmField val successLoadProfileAction: (Any?) -> Unit = { hideLoader() }
    @JvmField val errorLoadProfileAction: (Any?) -> Unit = { hideLoader() }
    @JvmField val finishLoadProfileAction: (Any?) -> Unit = { hideLoader() }
    @JvmField val changeAddressAction: (Any?) -> Unit = { addressShopClicked() }
    @JvmField val changeEmailAction: (Any?) -> Unit = { statusChanged(it as String) }

    fun loadProfile() {
        showLoader()
        // The loader is hidden on both outcomes, so it never stays on screen.
        model.loadProfileForEdit(ProfileEditingAction(this, 16), ProfileEditingCallback2(this, 0))
    }

    fun saveValue(id: String) {
        // Filled by the model before the request: the saved name, status, country and city
        var saved: Map<*, *>? = null
        // On success the loader hides, the saved fields become the signed-in user's (the account hub
        // shows them) and, when the server sends no messages, the screen closes.
        model.save(id, { saved = it as? Map<*, *> }, ProfileEditingAction(this, 5), { messages ->
            hideLoader()
            saved?.let {
                UserPersisted.putString("user_name", it["name"] as String?)
                UserPersisted.putString("status", it["status"] as String?)
                UserPersisted.putString("user_city", it["city"] as String?)
                UserPersisted.putString("user_country", it["country"] as String?)
                // the account hub rebuilds from them (as after an e-mail confirmation)
                RxBus.subject.onNext("need_update_profile_info")
            }
            if ((messages as? List<*>).isNullOrEmpty()) router.activity.onBackPressed()
        })
    }

    fun showLoader() {
        stateCallback.invoke(LoaderVisibilityChangedState(true))
    }

    fun hideLoader() {
        stateCallback.invoke(LoaderVisibilityChangedState(false))
    }
}
