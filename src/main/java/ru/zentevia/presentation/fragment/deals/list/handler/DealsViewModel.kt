/*
 * Drives a deals RecyclerView and the progress, message, empty and recommendation views from one
 * binding. setDeals replaces or appends rows, hides the status views and recomputes hasMore. The
 * scroll listener calls onRetry once when the last item becomes visible while hasMore is true. It
 * then clears hasMore, so only the next setDeals re-arms it. showMessageAndRecommendation shows
 * the empty state and may load recommendations off the main thread, while reset shows progress and
 * empties the list.
 */
package ru.zentevia.presentation.fragment.deals.list.handler

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.deals.EntityDeals
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.utils.ext.scrollListener
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.persistence.PersonalRecommendations
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.view.PersonalRecommendationView
import ru.zentevia.presentation.view.list.ListViewDecorator
import unnamed.ActionClickListener
import unnamed.DealsRouter
import unnamed.NoArgAction2
import unnamed.SuspendFunction2
import unnamed.ValueFunction

class DealsViewModel(
    context: Context,
    private val fragment: Fragment,
    binding: FragmentBlitzDealsBinding,
    internal val router: DealsRouter,
    private val onRetry: NoArgAction2,
    onLoadMore: SuspendFunction2,
    onItemClick: ValueFunction,
    onDealsChanged: ValueFunction) {
    private val recommendationInteractor: Lazy<GetPersonalRecommendationInteractor> = KoinJavaComponent.inject(GetPersonalRecommendationInteractor::class.java)
    private val layoutManager = LinearLayoutManager(context)
    private val adapter = DealsAdapter(context, DealsViewModelCallbacks(onLoadMore, onItemClick, onDealsChanged))
    /**
     * This flag gates the scroll-triggered load: it is set only by setDeals and cleared on trigger
     * and by reset.
     */
    private var hasMore = false

    private val progressView = binding.progressPanel?.progressLayout
    private val messageView = binding.titleText
    private val recommendationContainer = binding.footerLayout
    val footerContainer = binding.contentLayout
    private val emptyLayout = binding.firstLayout

    init {
        binding.recyclerView.apply {
            layoutManager = this@DealsViewModel.layoutManager
            addItemDecoration(ListViewDecorator(context))
            adapter = this@DealsViewModel.adapter
            scrollListener {
                if (!hasMore) {
                    return@scrollListener
                }

                val position = this@DealsViewModel.layoutManager.findLastVisibleItemPosition()
                // NO_POSITION means no rows are laid out, so nothing triggers.
                if (position != RecyclerView.NO_POSITION && position >= this@DealsViewModel.adapter.itemCount - 1) {
                    // Clearing the flag before the call stops further scroll events from firing
                    // again while that load runs.
                    hasMore = false
                    onRetry()
                }
            }
        }

        binding.secondaryButton.setOnClickListener(ActionClickListener(this, 2))
    }

    fun setDeals(deals: EntityDeals, replace: Boolean) {
        progressView?.visibility = View.GONE
        messageView?.visibility = View.GONE
        emptyLayout.visibility = View.GONE

        // Both branches report the whole accumulated list to onDealsChanged, not just the new
        // page.
        if (replace) {
            adapter.deals.clear()
            adapter.deals.addAll(deals.deals)
            adapter.notifyDataSetChanged()
            (adapter.callbacks as DealsViewModelCallbacks).onDealsChanged(adapter.deals)
        } else {
            adapter.deals.addAll(deals.deals)
            adapter.notifyDataSetChanged()
            (adapter.callbacks as DealsViewModelCallbacks).onDealsChanged(adapter.deals)
        }

        adapter.hasMore = false
        adapter.notifyDataSetChanged()
        // For example, with itemCount 21 and totalFound 45, 20 < 45, so scrolling may load more;
        // at itemCount 46, 45 < 45 is false and loading stops.
        hasMore = adapter.itemCount - 1 < deals.totalFound
    }

    fun showMessageAndRecommendation(@StringRes messageRes: Int, recommendationData: PersonalRecommendationData?) {
        progressView?.visibility = View.GONE
        messageView?.visibility = View.VISIBLE
        messageView?.setText(messageRes)
        emptyLayout.visibility = View.VISIBLE

        // A null recommendationData leaves the container's existing contents untouched.
        if (recommendationData != null) {
            recommendationContainer?.removeAllViews()
            // only an empty method string skips loading recommendations
            if (recommendationData.method?.isEmpty() != true) {
                // The view is added at once and filled later, when the load finishes.
                val recommendationView = PersonalRecommendationView(emptyLayout.context)
                recommendationContainer?.addView(recommendationView)
                // The interactor call runs on IO, while view updates switch back to Main; the
                // fragment's lifecycle scope cancels the work if the fragment is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    when (val result = recommendationInteractor.value.getPersonalRecommendation(recommendationData)) {
                        is PersonalRecommendations.SUCCESS -> {
                            withContext(Dispatchers.Main) {
                                recommendationView.showRecommendation(result.recommendationData, recommendationData)
                            }
                        }
                        is PersonalRecommendations.EMPTY -> {
                            withContext(Dispatchers.Main) {
                                // EMPTY clears the view's children but leaves the view itself in
                                // the container.
                                recommendationView.removeAllViews()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing hasMore keeps scrolling from triggering a load until the next setDeals.
     */
    fun reset() {
        progressView?.visibility = View.VISIBLE
        hasMore = false
        adapter.deals.clear()
        adapter.notifyDataSetChanged()
    }
}
