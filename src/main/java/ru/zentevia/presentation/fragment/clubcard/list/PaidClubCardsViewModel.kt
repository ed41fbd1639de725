/*
 * Runs the club card list screen. bind connects a ClubCards holder with a ClubCardsModel. showList
 * puts a loaded list into the adapter and switches the empty panel. removeAutoPayment cancels the
 * recurring payment. Refresh requests from ClubCards go to the model, whose results return to
 * showList or to the error lambda. Both paths post a flag to RxBus under the
 * CHANGE_NO_CONNECTION_HOLDER_VISIBILITY key: true when loading fails, false after a list is
 * shown.
 */
package ru.zentevia.presentation.fragment.clubcard.list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.clubcard.list.EntityClubCardList
import ru.zentevia.domain.usecase.payment.RemoveRecurrentPaymentUseCase
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment

internal class PaidClubCardsViewModel(val fragment: Fragment) {
    private val removeRecurrentPaymentUseCase: RemoveRecurrentPaymentUseCase by KoinJavaComponent.inject(RemoveRecurrentPaymentUseCase::class.java)
    private var clubCards: ClubCards? = null
    private var model: ClubCardsModel? = null

    fun bind(rootView: View, activity: Activity, clubCardList: EntityClubCardList?) {
        // These lambdas read model only when they run, so creating model on the next line is still
        // early enough.
        clubCards = ClubCards(activity, rootView, { model?.updateList() }, { removeAutoPayment(rootView) })
        model = ClubCardsModel(fragment, { showList(it) }, {
            RxBus.postEvent(true, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")
            // Stops the pull-to-refresh spinner so a failed reload doesn't leave it running.
            clubCards?.let { it.swipeRefresh.isRefreshing = false }
        })
        // A list passed in by the fragment is shown without a network call.
        if (clubCardList != null) {
            showList(clubCardList)
        } else {
            model?.updateList()
        }
        // The empty listener makes the error holder clickable, so taps on it stop there and don't
        // reach the views beneath.
        rootView.findViewById<View>(R.id._holder_error).setOnClickListener { }
    }

    fun showList(cardList: EntityClubCardList) {
        clubCards?.let {
            val recyclerView = it.recyclerView
            val emptySubtitle = it.emptySubtitle
            it.swipeRefresh.isRefreshing = false
            // The auto-pay card reaches the adapter only when auto payment is enabled, even if the
            // response carried one.
            if (cardList.isAutoPaymentEnabled) {
                it.adapter.autoPayment = cardList.autoPayment
            } else {
                it.adapter.autoPayment = null
            }

            // The empty panel shows only when there are no club cards and no auto-pay card.
            if (cardList.clubCards.isEmpty() && !cardList.isAutoPaymentEnabled) {
                it.emptyTitle.visibility = View.VISIBLE
                emptySubtitle.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                // For example, no club cards with auto payment enabled still shows the list,
                // holding just the auto-pay card.
                it.emptyTitle.visibility = View.GONE
                emptySubtitle.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }

            val cardsList = cardList.clubCards
            val items = it.adapter.items
            // Items are cleared before refilling, so a refresh never duplicates cards; a null or
            // empty list leaves the adapter with no club cards.
            items.clear()
            if (!cardsList.isNullOrEmpty()) {
                items += cardsList
            }
            it.adapter.notifyDataChanged()
        }
        // This is posted even when clubCards is null and nothing was shown.
        RxBus.postEvent(false, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")
    }

    fun removeAutoPayment(rootView: View) {
        fragment.lifecycleScope.launch {
            removeRecurrentPaymentUseCase()
                .onSuccess {
                    // The main holder is hidden on either outcome. Only success posts an empty
                    // EntityClubCardList under ClubCardFragment's UPDATE_VIEW_ACTION key.
                    val holder = rootView.findViewById<View>(R.id._holder_main)
                    holder.visibility = View.GONE
                    val cardList = EntityClubCardList()
                    RxBus.postEvent(cardList, ClubCardFragment.UPDATE_VIEW_ACTION)
                }.onFailure {
                    val holder = rootView.findViewById<View>(R.id._holder_main)
                    holder.visibility = View.GONE
                }
        }
    }
}
