/*
 * Binds a CampaignData wrapper onto a CampaignPreviewBlock. Counters, name, state, CTR, circle
 * colour, id, menu entries, the optional action and the paid-before flag are copied from the
 * wrapped campaign. The block's click callbacks are then forwarded to the listener with that same
 * campaign.
 */
package ru.zentevia.fragment.advertising.contextual.list

import android.view.View

import ru.zentevia.fragment.advertising.contextual.list.view.AdvertisingMenuItem
import ru.zentevia.fragment.advertising.contextual.list.view.CampaignPreviewBlock
import ru.zentevia.server.entities.advertising.contextual.CampaignData

class CampaignMenuViewHolder(override val view: View, private var listener: CampaignListHoldersListener) :
    CampaignHolder(view) {

    override fun bind(data: Any) {
        // Throws unless both the view and the item match, so the adapter must pair view type 1
        // with CampaignData.
        if (view !is CampaignPreviewBlock || data !is CampaignData) {
            throw Exception("Invalid holder")
        }
        with(view) {
            setViewsCounter(data.data!!.info.views.toString())
            setCampaignName(data.data!!.name!!)
            setClicks(data.data!!.info.clicks.toString())
            setState(data.data!!.state!!)
            setCtr(data.data!!.info.ctr)
            setCircleColor(data.viewsCircleColor!!)
            setCampaignId(data.data!!.id!!)
            // Each menu id must resolve through getById, or the !! throws; a null id list gives an
            // empty menu.
            setMenuItems(data.data!!.availableMenuActions?.map {
                AdvertisingMenuItem.getById(it)!!
            } ?: listOf())

            // Unlike menu ids, a null or unknown action id passes null to setAction.
            setAction(data.data!!.availableCampaignAction?.let {
                AdvertisingMenuItem.getById(it)
            })

            setWasPayedBefore(data.data!!.campaignWasBeforePayed!!)

            // The lambdas read data.data when a click happens, from the wrapper captured in this
            // bind.
            setOnActionButtonClicked { action ->
                listener.onActionButtonClicked(data.data!!, action)
            }
            setOnCampaignClicked {
                listener.onCampaignClicked(data.data!!)
            }
            setOnMenuItemClicked { menuItem ->
                listener.onMenuItemClicked(data.data!!, menuItem)
            }
        }
    }
}
