/*
 * Drives the paid club cards list. bind wires a ClubCards view helper to a ClubCardsModel loader,
 * then either shows data passed in or asks the model to load. Loaded data reaches the list only
 * through the model's success callback, which either updates in place or publishes UPDATE_VIEW on
 * RxBus. Failures publish that the no-connection holder should show. bind, updateList and
 * onDestroy all use the same model field, so onDestroy cancels whichever model is current.
 */
package ru.zentevia.fragment.clubcard.list

import android.app.Activity
import android.view.View
import ru.zentevia.R
import ru.zentevia.fragment.clubcard.ClubCardFragment
import ru.zentevia.server.entities.clubcard.list.EntityClubCardListData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.consume

class PaidClubCardsViewModel {
    private var clubCards: ClubCards? = null
    private var clubCardsModel: ClubCardsModel? = null

    fun bind(root: View, activity: Activity, customData: EntityClubCardListData? = null) {
        // Cancels any model left from an earlier bind before it is replaced.
        clubCardsModel?.cancel()
        // These lambdas read clubCardsModel only when invoked, so they use the model created just
        // below.
        clubCards = ClubCards(activity, root, { clubCardsModel?.updateList() }, {
            root.findViewById<View>(R.id.progress_bar).visibility = View.VISIBLE
            clubCardsModel?.removeAutoPayment()?.consume({ result, _ ->
                root.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                // On success the whole view is asked to rebuild, with an empty list data object.
                RxBus.publish(ClubCardFragment.UPDATE_VIEW, EntityClubCardListData())
            }, {
                root.findViewById<View>(R.id.progress_bar).visibility = View.GONE
            })
        })
        clubCardsModel = createClubCardsModel()
        // Data passed in is shown directly and no load is started.
        if (customData != null) {
            updateClubCards(customData)
        } else {
            clubCardsModel?.updateList()
        }
        root.findViewById<View>(R.id.pay_the_shop).setOnClickListener {
            RxBus.publish(ClubCardFragment.SWITCH_TO_NEW_TAB)
        }
    }

    fun updateClubCards(cards: EntityClubCardListData) {
        clubCards?.updateClubCards(cards.cardList)
        RxBus.publish("ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY", false)
    }

    fun updateClubCardsError() {
        RxBus.publish("ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY", true)
    }

    // The list is updated in place only while the auto-payment state still matches the shown cards;
    // otherwise the whole view is rebuilt.
    private fun createClubCardsModel(): ClubCardsModel =
            ClubCardsModel({ cards ->
                val currentCards = clubCards
                if (currentCards != null && currentCards.hasAutoClubCard() == cards.cardList.isAutoPaymentEnabled)
                    updateClubCards(cards)
                else
                    RxBus.publish(ClubCardFragment.UPDATE_VIEW, cards)
            }, { updateClubCardsError() })

    fun updateList() {
        // If bind has not run yet, clubCards is still null, so the result publishes UPDATE_VIEW
        // instead of updating in place.
        if (clubCardsModel == null)
            clubCardsModel = createClubCardsModel()
        clubCardsModel?.updateList()
    }

    fun onDestroy() {
        clubCardsModel?.cancel()
    }
}
