/*
 * Hosts a campaign-creation chain as a retained fragment whose own view is just an empty image
 * layout. A caller builds it through newInstance, which sets the chain type, reads the campaign id
 * from the bundle and stores a result callback. onCreateView then records the hosting MainActivity
 * and binds a new CampaignListModel to this fragment. When the fragment is shown again after being
 * hidden, it reports a force-closed result carrying the campaign id and pops the back stack. The
 * RxBusSession lives as long as the fragment instance and is disposed in onDestroy.
 */
package ru.zentevia.fragment.advertising.contextual

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.utils.RxBusSession

class CreateCampaignWithPaymentChainFragment : Fragment(), NamedFragmentCallback {

    private var owner: MainActivity? = null
    private var isEnded = false

    private var campaignId = 0
    private var paymentMethodId = 0
    private var checkedItems: List<Int> = emptyList()
    private var uncheckedItems: List<Int> = emptyList()
    private var chainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN

    private var model: CampaignListModel? = null

    private var packetVariantId = ""
    private var promoCode = ""
    private var packetAmount = ""
    private var packetCost = ""

    val rxBusSession = RxBusSession()

    private var onResultListener : (CreateResult) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The values set in newInstance live only in fields, not in arguments, so retaining the
        // instance is what keeps them across configuration changes.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check skips dispose when the session is already disposed.
        if (!rxBusSession.isDisposed) {
            rxBusSession.dispose()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws if the fragment is not attached to a MainActivity.
        owner = activity as MainActivity

        // A new model is created on every view creation, replacing any earlier one; run does the
        // same.
        model = CampaignListModel(this)

        val out = inflater.inflate(R.layout.empty_image_view, container, false)
        return out
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun run() {
        model = CampaignListModel(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only a return to visibility reacts: the third positional argument is forceClosed, so the
        // listener gets paymentStatus false, createFinished false, forceClosed true and the
        // current campaignId.
        if (!hidden) {
            onResultListener.invoke(
                CreateResult(paymentStatus = false, createFinished = false,
                    true, campaignId))
            // owner stays null until onCreateView runs, in which case the pop is skipped.
            owner?.supportFragmentManager?.popBackStack()
        }
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return "Контекстная реклама"
    }

    override fun getFragmentName(context: Context): String {
        return "Контекстная реклама"
    }

    enum class ChainFragmentsType {
        WITH_CREATE_CAMPAIGN,
        EDIT_ITEM_CHAIN,
        EDIT_ITEM_CHAIN_WITHOUT_PAYMENT,
    }

    /**
     * forceClosed defaults to false; in this class only onHiddenChanged sets it to true.
     */
    data class CreateResult (
        val paymentStatus : Boolean,
        val createFinished : Boolean,
        val forceClosed : Boolean = false,
        val campaignId : Int,
    )

    companion object {

        const val CAMPAIGN_ID_KEY = "CAMPAIGN_ID_KEY"

        fun newInstance(
            chainFragmentsTypeFragment: ChainFragmentsType = ChainFragmentsType.WITH_CREATE_CAMPAIGN,
            b: Bundle = Bundle(),
            listener : (CreateResult) -> Unit
        ): CreateCampaignWithPaymentChainFragment {
            val f = CreateCampaignWithPaymentChainFragment()
            f.chainFragmentsType = chainFragmentsTypeFragment
            // A bundle without CAMPAIGN_ID_KEY yields 0, the same as the field's initial value.
            f.campaignId = b.getInt(CAMPAIGN_ID_KEY, 0)
            f.onResultListener = listener
            return f
        }
    }
}
