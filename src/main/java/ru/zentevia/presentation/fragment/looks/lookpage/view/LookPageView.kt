package ru.zentevia.presentation.fragment.looks.lookpage.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.databinding.FragmentLookPageBinding
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler
import unnamed.LookPageViewContract

/**
 * Owns the works grid and its handlers. The owner must call cancelJobs, detach and dispose on
 * them, as LookPageFragment.onDestroy does.
 */
class LookPageView(
    val fragment: Fragment,
    val binding: FragmentLookPageBinding
) : LookPageViewContract {

    /**
     * Attached to the fragment lifecycle, not the view lifecycle.
     */
    val statisticHandler = WorkViewsStatisticHandler(WorkViewsStatisticSource.CATALOGUE.sourceName).apply {
        attach(fragment.lifecycle)
    }
    val actionHandler =
        WorkActionHandler((fragment.activity as MainActivity))
    val busSession = RxBusSession()
    /**
     * The lambda reads worksAdapter only when it runs. By then the property initializer below has
     * assigned it.
     */
    val cartHandler = CartHandler(fragment.requireContext()) { worksAdapter.notifyDataSetChanged() }

    val worksAdapter: WorksAdapter = WorksAdapter(
        onFavoritePressed = { actionHandler.pressWorkLike(it) },
        onItemPressed = { actionHandler.pressWork(it) },
        onItemCartPressed = { cartHandler.showCartDialog(it) },
        worksBuilder = WorksBuilder(fragment.requireContext()),
        getPageName = { fragment.javaClass.simpleName }
    )

    init {
        binding.recyclerView.apply {
            adapter = worksAdapter
            // The grid has two columns.
            layoutManager = GridLayoutManager(binding.root.context, 2)
        }

        // Every "need_update_buy_button" bus event redraws all items.
        busSession.subscribeEvent("need_update_buy_button") { worksAdapter.notifyDataSetChanged() }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.progressPanel.progressLayout.run {
            visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The white background is set only after loading has finished.
            if (!isLoading) {
                setBackgroundColor(
                    binding.root.context.getColor(R.color.white)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
