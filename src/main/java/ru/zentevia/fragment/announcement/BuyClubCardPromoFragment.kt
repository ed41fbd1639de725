/*
 * Full-screen promo dialog for the club card. The close button only dismisses it. The done button
 * sends an analytics event, opens either the club card screen or the authorization screen
 * depending on whether a user id is stored, and then dismisses the dialog.
 */
package ru.zentevia.fragment.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.MainActivity
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.core.utils.NavigationEvent

class BuyClubCardPromoFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes instead of recreating it.
        retainInstance = true
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The dialog window exists only once the dialog is started, so its size is set here to
        // fill the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_buy_club_card_promo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.close)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.done)?.setOnClickListener {
            AnalyticsActions.sendBuyClubCardsPromoButton(view.context)
            // With a stored user id, the club card screen opens through NavigationEvent. Otherwise
            // the authorization screen opens on MainActivity; if the host is not a MainActivity,
            // nothing opens but the dialog still closes.
            if (User.hasUserId()) {
                NavigationEvent.openFragmentForce(ClubCardFragment.newInstance())
            } else {
                val fragment = AuthRegFragment.newInstance()
                val actions = activity as? MainActivity
                actions?.openFragmentForce(fragment)
            }
            dismiss()
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
