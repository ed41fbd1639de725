/*
 * A base screen that shows a filterable list of deals. Subclasses supply the deals model, the
 * filter view model, the bus tag and the handling of item clicks. Each view creation cancels any
 * earlier model, builds a new one and requests the first page. The listener turns the filter back
 * on after each result or error, and shows or hides the no-connection overlay. A status-change
 * message on the bus clears the list and reloads it, and onDestroy disposes the bus session and
 * cancels the model.
 */
package ru.zentevia.fragment.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.model.deals.DealsModel
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.server.entities.deals.EntityDealsData
import ru.zentevia.ui.deal.list.handler.DealsViewModel
import ru.zentevia.ui.deal.list.handler.SalesRouter
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.RxBusSession
import ru.zentevia.viewmodel.deals.FilterViewModel
import server.ResponseType

abstract class AbstractDealsFragment<T : EntityDealsData> : Fragment(), NamedFragmentCallback {

    private lateinit var dealsViewModel: DealsViewModel

    private lateinit var filterViewModel: FilterViewModel

    private lateinit var owner: MainActivity

    private val rxBusSession = RxBusSession()

    private var noConnectionHolder: NoConnectionHolder? = null

    private var dealsModel: DealsModel<T>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: FragmentBlitzDealsBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_blitz_deals,
                        container,
                        false
                )

        owner = activity as MainActivity

        noConnectionHolder = binding.noConnectionLayout?.noConnectionOverlay

        binding.continueButton.setText(R.string.go_to_shop)

        val dealsRouter = SalesRouter(activity as MainActivity)

        // The first lambda is the retry action: it disables the filter so no second request starts
        // while this one runs. The second lambda sends clicked items to proceedMoveClick.
        dealsViewModel = DealsViewModel(
                context!!,
                binding,
                dealsRouter,
                {
                    filterViewModel.disable()
                    dealsModel?.getDeals()
                }
        ) { _, item ->
            proceedMoveClick(item)
        }

        // Changing the filter type clears the current rows first, so results of the old type never
        // mix with the new ones. The filter stays disabled until the listener re-enables it.
        filterViewModel = getFilterViewModel(binding) { type ->
            dealsViewModel.clear()
            filterViewModel.disable()
            dealsModel?.refreshListWithType(type)
        }

        // dealsModel survives when only the view is recreated, so it is null only the first time
        // this instance builds a view. This keeps the bus subscription below from being added
        // twice.
        val firstCreation = dealsModel == null
        dealsModel?.cancel()
        // The listener reads filterViewModel, so filterViewModel has to be assigned before this
        // model is built and getDeals runs.
        dealsModel = getDealsModel(object : DealsModel.Listener {
            override fun onFirstRequestComplete(data: EntityDealsData, type: ResponseType?) {

                // An empty first page shows the not-found label that belongs to the active filter
                // type, not an empty list.
                if (data.entityDeals.deals.isNotEmpty()) {
                    dealsViewModel.updateDealsList(data)
                } else {
                    dealsViewModel.showNotFoundLabel(filterViewModel.filterType.getNotFoundLabelId())
                }
                filterViewModel.enable()
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onDealsReceived(data: EntityDealsData, type: ResponseType?) {
                filterViewModel.enable()
                dealsViewModel.updateDealsList(data)
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onRequestError() {
                filterViewModel.enable()
                NoConnectionHolder.showHolderIfConnectionLost(noConnectionHolder)
            }
        })
        dealsModel!!.getDeals()

        if (firstCreation) subscribeToRxBus()

        return binding.root
    }

    override fun hasNotEndedActions(): Boolean = false

    override fun notifyBackPressed() {

    }

    abstract fun getFilterViewModel(binding: FragmentBlitzDealsBinding, onDealsTypeChanged: (String) -> Unit): FilterViewModel

    abstract fun getDealsModel(listener: DealsModel.Listener): DealsModel<T>?

    override fun onResumeFragment() {}

    private fun subscribeToRxBus() {
        rxBusSession.listen(getStatusChangedTag(), ::onDealStatusChanged)
    }

    abstract fun getStatusChangedTag(): String

    abstract fun proceedMoveClick(item: EntityDeal)

    /**
     * The model is told to reload before the view model clears the rows, and both run on every
     * message with this subclass's tag.
     */
    private fun onDealStatusChanged() {
        dealsModel?.refreshList()
        dealsViewModel.clear()
    }

    override fun onDestroy() {
        rxBusSession.dispose()
        dealsModel?.cancel()
        super.onDestroy()
    }

    override fun canShowToolbarShadow(): Boolean = true

    override fun isRootScreen(): Boolean = true
}
