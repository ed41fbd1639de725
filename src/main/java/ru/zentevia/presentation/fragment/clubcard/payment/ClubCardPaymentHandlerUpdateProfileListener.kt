/*
 * Handles the own-profile response: it persists the profile, then refreshes the payment screen
 * reached through the handler's callback fragment. On success it sets the info block from the
 * persisted active_card flag, notifies payment success, navigates back and hides the no-connection
 * holder; on error it only shows that holder.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

import android.view.View
import androidx.fragment.app.Fragment
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.persisted.UserPersisted
import server.ResponseType
import server.ServerApiException

class ClubCardPaymentHandlerUpdateProfileListener(
    private val handler: ClubCardPaymentHandler,
    fragment: Fragment,
) : OnServerApiResponseListener<EntityOwnProfileData>(fragment) {

    override fun onError(exception: ServerApiException, errorBlock: String?) {
        RxBus.postEvent(true, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")
    }

    override fun onResponse(data: EntityOwnProfileData, responseType: ResponseType) {

        val entity: EntityOwnProfileData = data

        // The profile is saved before the view update below reads the persisted active_card flag.
        UserPersisted.saveProfileData(entity)

        handler.callback.fragment.apply {

            payment?.let {
                it.infoBlock.visibility =
                    if (UserPersisted.persisted.getInt("active_card", 0) == 1) View.GONE else View.VISIBLE
            }

            notifyPaymentSuccess()

            // When hostActivity is null, no back navigation happens.
            hostActivity?.onBackPressed()

            RxBus.postEvent(false, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")

        }
    }
}
