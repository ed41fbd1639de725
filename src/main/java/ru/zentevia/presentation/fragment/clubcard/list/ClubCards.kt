/*
 * Runs the club-card list screen. It finds the empty-state views, the list and the swipe-refresh
 * layout under root, attaches a ClubCardsAdapter, and forwards pull-to-refresh and
 * remove-auto-payment events to the constructor callbacks. updateClubCards takes new data: it
 * stops the refresh spinner, gives the adapter the auto-pay card or null, switches between the
 * empty panel and the list, and then passes the cards on.
 */
package ru.zentevia.presentation.fragment.clubcard.list

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.zentevia.R
import ru.zentevia.core.networking.entities.clubcard.list.EntityClubCardList

class ClubCards(
        owner: Activity,
        root: View,
        private val onRefreshCalled: () -> Unit,
        private val onRemoveAutopayment: () -> Unit
) {

    val emptyTitle = root.findViewById<TextView>(R.id.no_payments_label)
    val emptySubtitle = root.findViewById<View>(R.id.statistics_not_found_panel)
    val recyclerView = root.findViewById<RecyclerView>(R.id.club_cards_recycler_view)
    val swipeRefresh = root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_club_cards_list)

    /**
     * The adapter's remove callback is bridged to onRemoveAutopayment.
     */
    val adapter = ClubCardsAdapter(owner, object: ClubCardsAdapter.RemoveAutoPaymentCallback {
        override fun onRemove() {
            onRemoveAutopayment()
        }
    })

    init {
        swipeRefresh.setColorSchemeResources(R.color.orange_primary)
        swipeRefresh.setOnRefreshListener { onRefreshCalled() }
        recyclerView.addItemDecoration(ListViewDecorator())
        recyclerView.layoutManager = LinearLayoutManager(owner)
        recyclerView.adapter = adapter
    }

    fun hasAutoClubCard() = adapter.hasAutoPayClubCard()

    fun updateClubCards(cards: EntityClubCardList) {
        // The spinner stops for every update, including an empty one.
        swipeRefresh.isRefreshing = false

        if (cards.isAutoPaymentEnabled) {
            adapter.setAutoPayment(cards.getAutoPayment())
        } else {
            // Passing null clears any auto-pay card the adapter showed before.
            adapter.setAutoPayment(null)
        }

        // The empty panel shows only when there are no club cards and no auto-pay card. An
        // auto-pay card alone keeps the list visible.
        if (cards.getClubCards().isEmpty() && !cards.isAutoPaymentEnabled) {
            emptyTitle.visibility = View.VISIBLE
            emptySubtitle.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyTitle.visibility = View.GONE
            emptySubtitle.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }

        // The adapter gets the cards even when the list is hidden, so it never keeps stale cards
        // from an earlier update.
        adapter.updateClubCards(cards.getClubCards())
    }
}
