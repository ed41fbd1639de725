/*
 * Decides whether a loyalty sale appears as a modal dialog, a small countdown banner, or not at
 * all, from stored sale data, user state and the sale's end time. updateSaleVisibility runs at
 * construction and again when the countdown ends or the modal's callback fires. saleVisible
 * records whether the banner is on screen, so onPause and onResume touch the countdown only in
 * that state. A persisted flag set by the modal's callback makes later calls pick the banner
 * instead of the modal.
 */
package ru.zentevia.presentation.dialogs.loyalty

import android.os.Handler
import android.view.View
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.model.SaleData
import ru.zentevia.presentation.fragment.collage.CollageHandler
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.LoyaltySaleView
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.TimeUtils
import unnamed.ValueFunction

class LoyaltyActivities(val saleView: LoyaltySaleView) {

    private val view = saleView

    /**
     * Non-null while a modal is pending or open, and cleared in its callback so that a later call
     * can create a new one.
     */
    internal var modalWindow: LoyaltyModalDialog? = null

    private val activities = KoinJavaComponent.get<EcosystemActivitiesPersisted>(EcosystemActivitiesPersisted::class.java)

    /**
     * Set true only in onShowSmallBanner, and false on each hiding path.
     */
    var saleVisible = false


    init {
        updateSaleVisibility()
    }

    fun onPause() {
        if (saleVisible && !view.countdownView.paused) {
            view.countdownView.pause()
        }
    }

    fun onResume() {
        if (saleVisible && view.countdownView.paused) {
            view.startCountdown()
        }
    }

    fun updateSaleVisibility() {
        val loyaltyData = activities.getLoyaltyData()

        // Hides the sale when there is no data, or when a user id exists and the sale is not for
        // new users; without a user id this check always passes.
        if (loyaltyData == null || (UserPersisted.hasUserId() && !loyaltyData.isNewUser)) {
            view.visibility = View.GONE
            saleVisible = false
            view.countdownView.pause()
        } else {
            val endTime = TimeUtils.parseDatestamp(loyaltyData.endTime)
            val currentTime = System.currentTimeMillis()

            if (currentTime >= endTime) {
                view.visibility = View.GONE
                saleVisible = false

                if (!view.countdownView.paused) {
                    view.countdownView.pause()
                }
            } else {
                // Only the modal's callback writes this flag, so the modal is offered before the
                // small banner.
                if (activities.persisted.getBoolean("loyalty_modal_is_shown", false)) {
                    onShowSmallBanner(loyaltyData)
                } else {
                    onShowModalBanner(loyaltyData)
                }
            }
        }
    }

    private fun onShowSmallBanner(loyaltyData: SaleData) {
        view.saleData = loyaltyData

        view.onBuyClick = {
            NavigationEvent.openFragmentForce(WorksFragment().apply {
                arguments = CollageHandler.buildWorksBundle("")
            })
        }

        // When the countdown ends, re-evaluating finds the current time at or past endTime and
        // hides the banner.
        view.timeIsOutCallback = { updateSaleVisibility() }

        view.visibility = View.VISIBLE
        saleVisible = true
        view.startCountdown()
    }

    private fun onShowModalBanner(loyaltyData: SaleData) {
        view.visibility = View.GONE
        view.countdownView.pause()

        // Repeated calls while a modal exists only refresh its sale data and post no second
        // dialog.
        val modal = modalWindow

        if (modal == null) {
            modalWindow = LoyaltyModalDialog().apply { saleData = loyaltyData }
            // Marks the modal as shown and re-evaluates, which now picks the small banner if the
            // sale has not ended.
            modalWindow!!.callback = ValueFunction {
                activities.persisted.putBoolean("loyalty_modal_is_shown", true)
                modalWindow = null
                updateSaleVisibility()
            }

            // The modal banner is shown with a delay
            Handler().postDelayed({
                // Handler() binds to the calling thread's Looper, so this runs on that thread 5000
                // ms later.
                NavigationEvent.openDialog(modalWindow!!)
            }, 5000)
        } else {
            modal.saleData = loyaltyData
        }
    }

}
