/*
 * Shows a dialog when adding runs into a limit, wording it for users with or without a club card.
 * The card check picks the message and both button titles. With a card, the positive button opens
 * the upgrade page in a browser, and the negative one publishes a forced navigation event on
 * RxBus. Without a card, the positive button opens ClubCardFragment, and the negative one only
 * closes the dialog.
 */
package ru.zentevia.fragment.shop

import android.content.DialogInterface
import ru.zentevia.R
import ru.zentevia.fragment.clubcard.ClubCardFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.persisted.User
import ru.zentevia.utils.Navigation
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.atLeastResumed
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.openLinkInBrowser

object ShopUtils {

    /**
     * Page the positive button opens in the browser when the user has a card.
     */
    val IMPROVING_CLUB_CARD_PAGE = "https://www.marketplace.example/services/upgrade"

    fun showLimitErrorDialog(owner: MainActivity) {
        owner.atLeastResumed {
            // A limit of zero or less counts as no card. The value is captured once, so both
            // buttons act on the state at the time the dialog was shown.
            val hasCard = User.getCardLimit() > 0

            val messageRes =
                if (hasCard) R.string.work_adding_limit_error_message else R.string.work_adding_no_card_error_message
            val positiveButtonTitle =
                if (hasCard) R.string.work_adding_positive_title else R.string.work_adding_no_card_positive_title
            val negativeButtonTitle =
                if (hasCard) R.string.work_adding_negative_title else R.string.work_adding_no_card_negative_title

            DialogUtils.showConfirmationMessage(
                owner,
                messageRes,
                positiveButtonTitle,
                DialogInterface.OnClickListener { _, _ ->
                    owner.atLeastResumed {
                        if (hasCard) openLinkInBrowser(IMPROVING_CLUB_CARD_PAGE)
                        else openFragment(ClubCardFragment.newInstance())
                    }
                },
                negativeButtonTitle,
                DialogInterface.OnClickListener { _, _ ->
                    if (hasCard) {
                        // Published with the forced navigation type and null arguments.
                        RxBus.publish(
                            NavigationEvent.NAVIGATION_EVENT_FORCE,
                            Navigation(ImprovingClubCardFragment::class.java, null)
                        )
                    }
                }
            )
        }
    }

}
