/*
 * Loads a profile for a fragment and passes the result to a ProfileRequestListener, and also sends
 * follow and block requests for a user. Construction immediately calls requestProfile with the
 * given arguments. That method picks one identifier from the bundle and hands it to
 * performProfileRequest, or loads the own profile through ServerApi when the bundle has no
 * identifier. Both paths use the listener's cached profile data when present and skip the network.
 * The coroutine work runs in the fragment's lifecycleScope, so when fragment is null nothing is
 * launched.
 */
package ru.zentevia.presentation.fragment.profile.handler

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.profileEntity.EntityProfileData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase
import ru.zentevia.domain.usecase.profile.GetProfileUseCase
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import ru.zentevia.presentation.fragment.main.PresentationHandler
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import ru.zentevia.common.mapper.toEntityNew
import unnamed.ProfileRequestListener
import unnamed.ActionResultCallback
import unnamed.toProfileData

class ProfileRequestController(
    val fragment: Fragment?,
    @JvmField val arguments: Bundle?,
    val view: ProfileRequestListener?,
) {

    /**
     * Koin's inject is lazy, so each use case is resolved on first access rather than at
     * construction.
     */
    private val addFollowerUseCase: AddFollowerUseCase by KoinJavaComponent.inject(AddFollowerUseCase::class.java)

    private val getProfileUseCase: GetProfileUseCase by KoinJavaComponent.inject(GetProfileUseCase::class.java)

    private val changeBlacklistStatusUseCase: ChangeBlacklistStatusUseCase by KoinJavaComponent.inject(ChangeBlacklistStatusUseCase::class.java)

    init {
        // Runs during construction, so with cached data the listener's updateProfile is called
        // before the constructor returns.
        requestProfile(arguments)
    }

    /**
     * The callback runs only on success and gets the response code and the mapped user info; a
     * failure gives no callback.
     */
    fun changeCircleState(userId: Long, callback: (Int, EntityNew) -> Unit) {
        fragment?.lifecycleScope?.launch {
            val response = addFollowerUseCase.invoke(userId)
            if (response.isSuccess) {
                val entity = response.getOrThrow()
                callback(entity.response, entity.userInfo.toEntityNew())
            }
        }
    }

    fun requestProfile(arguments: Bundle?) {
        when {
            // The keys are checked in order, so a bundle holding both user_id and master_id loads
            // by user_id only.
            arguments != null && arguments.containsKey("user_id") -> {
                val userId = arguments.getLong("user_id")
                // The fresh bundle carries just the chosen key, so performProfileRequest sees at
                // most one identifier.
                val args = Bundle().apply { putLong("user_id", userId) }
                performProfileRequest(args)
            }

            arguments != null && arguments.containsKey("master_id") -> {
                val masterId = arguments.getLong("master_id")
                val args = Bundle().apply { putLong("master_id", masterId) }
                performProfileRequest(args)
            }

            arguments != null && arguments.containsKey("profile_master_url") -> {
                val masterUrl = arguments.getString("profile_master_url")
                // The key is renamed to master_url, which is the key performProfileRequest reads.
                val args = Bundle().apply { putString("master_url", masterUrl) }
                performProfileRequest(args)
            }

            else -> {
                // No profile identifier given: show the cached profile or load the own one
                val profileData = view?.getProfileData()
                if (profileData != null) {
                    // This branch passes true as the second argument, while performProfileRequest
                    // always passes false.
                    view.updateProfile(profileData, true)
                } else {
                    // An empty bundle is sent and the fragment is handed to the listener.
                    ServerApi.requestWithListener(Bundle(),
                        object : OnServerApiResponseListener<EntityOwnProfileData>(fragment) {

                            override fun onResponse(data: EntityOwnProfileData, type: ResponseType) {
                                view?.updateProfile(data as EntityProfileData, true)

                                // The event is published after the profile update, so subscribers
                                // see it once the view has new data.
                                RxBus.subject.onNext("UPDATE_EMAIL_NOT_CONFIRMED_STATUS")

                                // The phone binding dialog appears only when the profile allows a
                                // popup and neither the presentation nor the announcement is due.
                                if (data.entityProfile.isCanShowPopup()) {
                                    if (!SettingsPersisted.shouldShowPresentation())
                                        if (!PresentationHandler.shouldShowAnnouncement()) {
                                            NavigationEvent.show(PhoneBindingDialogFragment())
                                        }
                                }
                            }

                            // The listener gets only onError here; setShowNoConnectionDialog(true)
                            // below enables the no-connection dialog.
                            override fun onError(exception: ServerApiException, message: String?) {
                                view?.onError()
                            }

                        }.setShowNoConnectionDialog(true),
                        false
                    )
                }
            }

        }
    }

    fun performBlockRequest(
        userId: Long,
        action: BlockContentAction,
        callback: ActionResultCallback
    ) {
        fragment?.lifecycleScope?.launch {
            // The content type is always USER, and action.id selects the blacklist change.
            val request = changeBlacklistStatusUseCase.changeBlacklistStatus(
                userId,
                action.id,
                BlockContentType.USER.id,
            )

            if (request.isSuccess) {
                callback.onSuccess()
            } else {
                callback.onError()
            }
        }
    }

    /**
     * Cached listener data is used as-is, so no request is made while getProfileData returns
     * non-null.
     */
    fun performProfileRequest(args: Bundle) {
        val profileData = view?.getProfileData()
        if (profileData != null) {
            view?.updateProfile(profileData, false)
        } else {
            fragment?.lifecycleScope?.launch {
                // A zero id means the id was not passed
                val masterId = args.getLong("master_id").takeIf { it != 0L }
                val masterUrl = args.getString("master_url")
                val userId = args.getLong("user_id").takeIf { it != 0L }

                // For a bundle with only user_id = 42, this is called with (null, null, 42).
                val entity = getProfileUseCase(masterId, masterUrl, userId)
                if (entity.isSuccess) {
                    val data = entity.getOrThrow()
                    val entityNew = data.userInfoEntity.toEntityNew()

                    // onResponse receives the mapped user info before updateProfile gets the full
                    // profile data.
                    view?.onResponse(entityNew, ResponseType.NETWORK)
                    view?.updateProfile(data.toProfileData(), false)
                } else {
                    view?.onError()
                }
            }
        }
    }
}
