/*
 * Builds the look page's works grid on the given binding: a two-column RecyclerView backed by a
 * WorksAdapter whose callbacks are LookPageActionLambda and LookPageWorkLambda instances holding
 * this view. Construction also attaches a views-statistic handler to the fragment lifecycle and
 * subscribes to a bus event that rebinds the grid, so the owner must detach, dispose and cancel
 * these when done. The view model drives it through setLoading and showWorks.
 */
package ru.zentevia.presentation.fragment.looks.lookpage.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.databinding.FragmentLookPageBinding
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler
import unnamed.LookPageActionLambda
import unnamed.LookPageViewContract
import unnamed.LookPageWorkLambda

class LookPageView(
    @JvmField val fragment: Fragment,
    @JvmField val binding: FragmentLookPageBinding
) : LookPageViewContract {

    /**
     * Attached at construction to the fragment's lifecycle rather than the view lifecycle, and
     * tagged with the catalogue source name.
     */
    @JvmField val statisticHandler = WorkViewsStatisticHandler(WorkViewsStatisticSource.CATALOGUE.sourceName).apply {
        attach(fragment.lifecycle)
    }
    /**
     * Requires the fragment to be attached to a MainActivity; with any other activity, or none,
     * the cast throws during construction.
     */
    @JvmField val actionHandler =
        WorkActionHandler((fragment.activity as MainActivity))
    val busSession = RxBusSession()
    /**
     * The callback reads worksAdapter when it fires, so it reaches the adapter even though that
     * field is declared below.
     */
    @JvmField val cartHandler = CartHandler(fragment.requireContext()) { worksAdapter.notifyDataSetChanged() }

    /**
     * Each lambda class is used twice here, and the two uses differ only in their second argument,
     * 0 or 1.
     */
    val worksAdapter: WorksAdapter = WorksAdapter(
        onItemClick = LookPageActionLambda(this, 0),
        onBasketClick = LookPageWorkLambda(this, 0),
        onFavoriteClick = LookPageWorkLambda(this, 1),
        builder = WorksBuilder(fragment.requireContext()),
        onItemBound = LookPageActionLambda(this, 1)
    )

    init {
        binding.recyclerView.apply {
            adapter = worksAdapter
            layoutManager = GridLayoutManager(binding.root.context, 2)
        }

        // Any "need_update_buy_button" event on the bus rebinds every row of the grid.
        busSession.subscribeEvent("need_update_buy_button") { worksAdapter.notifyDataSetChanged() }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.progressPanel.progressLayout.run {
            visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The white background is set only when hiding and never reset, so after the first
            // hide the panel stays white on later shows as well.
            if (!isLoading) {
                setBackgroundColor(
                    binding.root.context.getColor(R.color.white)
                )
            }
        }
    }

    override fun showWorks(works: List<EntityWorkInfo>) {
        worksAdapter.submitList(works)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
