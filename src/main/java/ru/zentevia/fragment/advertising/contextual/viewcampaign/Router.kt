/*
 * Navigation for the campaign-view screen, building on the list Router. Both overridden flows open
 * the edit page of a new SelectServiceFragment for the campaign and route its result by
 * paymentStatus to onSuccess or onError. The fragment passed in must be a
 * ViewCampaignInfoFragment, because the success path of moveToEditChain and notifyUpdate both cast
 * to it.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.advertising.contextual.selectpacket.SelectServiceFragment
import ru.zentevia.fragment.advertising.contextual.selectpacket.SelectServiceFragment.ChainFragmentsType
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.core.utils.NavigationEvent

class Router(private val mainActivity: MainActivity?, private val fragment: Fragment): ru.zentevia.fragment.advertising.contextual.list.Router(mainActivity, fragment) {


    override fun moveToEditChain(campaignId: Int,
                                 campaignWasPaidBefore: Boolean,
                                 forcePayment: Boolean,
                                 onSuccess: (SelectServiceFragment.CreateResult) -> Unit,
                                 onError: (SelectServiceFragment.CreateResult) -> Unit) {

        // A campaign that was paid before gets the edit chain without the payment step. Otherwise
        // the full chain including payment is used.
        val type =
            if (campaignWasPaidBefore) {
                ChainFragmentsType.EDIT_ITEM_CHAIN_WITHOUT_PAYMENT
            }else{
                ChainFragmentsType.EDIT_ITEM_CHAIN
            }

        SelectServiceFragment().moveToEditPage(fragment, type, campaignId) {

            if (it.paymentStatus) {

                // onSuccess runs before the screen's listener is refreshed, so whatever it changes
                // is already in place when updateListener is called.
                onSuccess(it)

                (fragment as ViewCampaignInfoFragment).updateListener()
            }else{
                onError(it)
            }

            // This runs for both success and failure, returning the back stack to this fragment
            // after the edit chain finishes.
            NavigationEvent.popBackStackByTargetFragment(fragment)
        }
    }

    override fun navigateToBuyViews(campaignId: Int,
                                    campaignWasPaidBefore: Boolean,
                                    forcePayment: Boolean,
                                    onSuccess: (SelectServiceFragment.CreateResult) -> Unit,
                                    onError: (SelectServiceFragment.CreateResult) -> Unit) {

        val type =
            if (campaignWasPaidBefore) {
                ChainFragmentsType.EDIT_ITEM_CHAIN
            }else{
                ChainFragmentsType.EDIT_ITEM_CHAIN
            }

        // Unlike moveToEditChain, this result handler neither pops the back stack nor calls
        // updateListener.
        SelectServiceFragment().moveToEditPage(fragment, type, campaignId) {

            if (it.paymentStatus) {

                onSuccess(it)
            }else{
                onError(it)
            }
        }
    }


    /**
     * Triggers the same refresh that a successful edit triggers. The cast throws
     * ClassCastException for any other fragment type.
     */
    fun notifyUpdate() {
        
        (fragment as ViewCampaignInfoFragment).updateListener()
    }
}
