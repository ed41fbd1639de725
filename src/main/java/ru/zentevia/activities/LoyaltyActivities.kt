package ru.zentevia.activities

import android.os.Handler
import android.view.View
import ru.zentevia.App
import ru.zentevia.fragment.collage.CollageHandler
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.persisted.User
import ru.zentevia.ui.view.loyalty.LoyaltyModalDialog
import ru.zentevia.ui.view.loyalty.LoyaltySaleView
import ru.zentevia.ui.view.loyalty.SaleData
import ru.zentevia.utils.NavigationEvent
import ru.zentevia.utils.TimeUtils

class LoyaltyActivities(private val owner: MainActivity,
                        private val view: LoyaltySaleView) {

    private var modalWindow: LoyaltyModalDialog? = null

    private val activities = (owner.application as App).storageFactory!!.ecosystemActivities

    private var smallViewIsActive = false


    init {
        onNeedUpdateState()
    }

    fun onPause() {
        // The isPaused check avoids stopping an already stopped view.
        if (smallViewIsActive && !view.isPaused) {
            view.stop()
        }
    }

    fun onResume() {
        if (smallViewIsActive && view.isPaused) {
            view.run()
        }
    }

    fun onNeedUpdateState() {
        val loyaltyData = activities.loyaltyData

        // Hidden when there is no offer, or for a signed-in user who is not new.
        if (loyaltyData == null || (User.hasUserId() && !loyaltyData.isNewUser)) {
            view.visibility = View.GONE
            view.stop()
        } else {
            val endTime = TimeUtils.parseDatestamp(loyaltyData.endTime)
            val currentTime = System.currentTimeMillis()

            // At or past endTime the offer has expired.
            if (currentTime >= endTime) {
                view.visibility = View.GONE
                smallViewIsActive = false

                if (!view.isPaused) {
                    view.stop()
                }
            } else {
                if (activities.loyaltyModalBannerIsShown) {
                    onShowSmallBanner(loyaltyData)
                } else {
                    onShowModalBanner(loyaltyData)
                }
            }
        }
    }

    private fun onShowSmallBanner(loyaltyData: SaleData) {
        view.setSaleData(loyaltyData)

        view.setOnBuyClick {
            NavigationEvent.openFragmentForce(WorksFragment().apply {
                arguments = CollageHandler.createBundleForSafeDeals(owner)
            })
        }

        // When the countdown ends, re-checking state hides the expired banner.
        view.setTimeIsOutCallback { onNeedUpdateState() }

        view.visibility = View.VISIBLE
        smallViewIsActive = true
        view.run()
    }

    private fun onShowModalBanner(loyaltyData: SaleData) {
        view.visibility = View.GONE
        view.stop()

        val modal = modalWindow

        // A null modalWindow means no dialog is pending, so a repeat call within the delay
        // refreshes the pending dialog rather than posting another.
        if (modal == null) {
            modalWindow = LoyaltyModalDialog.newInstance(loyaltyData, {
                // Once the dialog is dismissed, the next update takes the small-banner path.
                activities.loyaltyModalBannerIsShown = true
                modalWindow = null
                onNeedUpdateState()
            })

            // The modal banner is shown with a delay
            Handler().postDelayed({
                NavigationEvent.openDialog(modalWindow!!)
            }, 5000)
        } else {
            modal.updateData(loyaltyData)
        }
    }

}
