/*
 * Acts as a placeholder screen in a campaign payment chain: it inflates an empty layout, creates a
 * CampaignListModel bound to itself, and reports back through a result callback. newInstance sets
 * the chain type, the campaign id from the bundle and the listener before the fragment is added.
 * When the fragment becomes visible again after being hidden, it sends a force-closed result and
 * pops the back stack. The instance is retained across activity recreation, and its RxBusSession
 * is disposed in onDestroy.
 */
package ru.zentevia.presentation.fragment.advertising

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel

class CreateCampaignWithPaymentChainFragment : Fragment(), NamedFragmentCallback {

    /**
     * The only CreateResult built here is in onHiddenChanged, as a force-closed result with both
     * other flags false.
     */
    data class CreateResult(
        val paymentStatus: Boolean,
        val createFinished: Boolean,
        val forceClosed: Boolean = false,
        val campaignId: Int
    )

    /**
     * Starts as a no-op, so onHiddenChanged can invoke it safely when newInstance set no listener.
     */
    private var onResultListener: (CreateResult) -> Unit = {}

    private var owner: MainActivity? = null

    private var model: CampaignListModel? = null

    private var chainFragmentsType: ChainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN

    private var checkedItems: List<Int> = listOf()
    private var campaignId = 0

    private var paymentMethodId = 0

    private var uncheckedItems: List<Int> = listOf()

    val rxBusSession: RxBusSession = RxBusSession()

    private var isEnded = false
    private var packetVariantId = ""
    private var promoCode = ""
    private var packetAmount = ""
    private var packetCost = ""

    companion object {
        fun newInstance(
            chainFragmentsTypeFragment: ChainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN,
            b: Bundle = Bundle(),
            listener: (CreateResult) -> Unit
        ): CreateCampaignWithPaymentChainFragment {
            return CreateCampaignWithPaymentChainFragment().apply {
                chainFragmentsType = chainFragmentsTypeFragment
                // A missing key falls back to 0, and that 0 is then reported in the result.
                campaignId = b.getInt(CAMPAIGN_ID_KEY, 0)
                onResultListener = listener
            }
        }

        const val CAMPAIGN_ID_KEY = "CAMPAIGN_ID_KEY"
    }

    enum class ChainFragmentsType {
        WITH_CREATE_CAMPAIGN,
        EDIT_ITEM_CHAIN,
        EDIT_ITEM_CHAIN_WITHOUT_PAYMENT
    }

    override fun getFragmentName(context: Context): String = "Контекстная реклама"

    override fun getAnalyticFragmentName(context: Context): String = "Контекстная реклама"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the retained instance keeps the listener and ids across
        // configuration changes.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!rxBusSession.isDisposed) rxBusSession.dispose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws ClassCastException if any other activity hosts this fragment.
        owner = activity as MainActivity
        model = CampaignListModel(this)
        return inflater.inflate(R.layout.empty_image_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun run() {
        model = CampaignListModel(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        when (hidden) {
            true -> {
            }
            false -> {
                // With campaignId 7, for example, this sends CreateResult(false, false, true, 7).
                onResultListener.invoke(CreateResult(false, false, true, campaignId))
                // Because of the safe calls, nothing is popped if onCreateView has not yet set
                // owner.
                owner?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
