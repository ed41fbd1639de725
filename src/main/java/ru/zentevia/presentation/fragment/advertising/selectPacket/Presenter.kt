package ru.zentevia.presentation.fragment.advertising.selectPacket

import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import unnamed.SelectServiceAction

/**
 * Presenter of the pack list (SelectServiceFragment). It becomes the view's listener, loads the
 * packs into the list (ServiceCallback kind 0, SelectServiceAction mode 0 on failure) and hands a
 * chosen pack or a checked promo code to the fragment's onSuccessListener under the keys the
 * chain reads: packet_variant, amount, cost, promocode.
 */
class Presenter(
    @JvmField val model: CampaignListModel,
    @JvmField val view: SelectServiceView,
    @JvmField val router: Router
) : Listener {

    private var campaignId: Int = 0

    init {
        view.listener = this
    }

    fun setCampaignId(campaignId: Int) {
        this.campaignId = campaignId
    }

    fun viewIsReady() {
        view.progressbarIsVisible = true
        model.getCampaignPacks(ServiceCallback(this, 0), SelectServiceAction(this, 0))
    }

    override fun onSelectVariant(variant: PaymentVariant) {
        (view as SelectServiceFragment).onSuccessListener(
            mapOf(
                "packet_variant" to variant.id,
                "amount" to variant.amount,
                "cost" to variant.cost
            )
        )
    }

    /**
     * A code the server rejects changes nothing; a valid one is reported as the "promocode"
     * variant.
     */
    override fun onPromoKeyEntered(promo: String) {
        view.progressbarIsVisible = true
        model.checkPromocode(campaignId, promo, {
            view.progressbarIsVisible = false
            (view as SelectServiceFragment).onSuccessListener(
                mapOf("packet_variant" to "promocode", "promocode" to promo)
            )
        }, {
            view.progressbarIsVisible = false
        })
    }
}
