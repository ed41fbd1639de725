/*
 * Shows a debug list of the works cached for recommendations, with their count in the title. On
 * view creation it loads every cached work off the main thread and then shows them on the main
 * thread. Typing in the edit text replaces the list with the results of a name search. Tapping
 * text1 sets the insert time of all works to 0 and then reloads the list. The adapter receives the
 * fragment as its host, and onOutdatedClicked does the same for a single work.
 */
package ru.zentevia.presentation.fragment.recommendation.debug

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.databinding.FragmentDebugPersonalRecommendationBinding
import ru.zentevia.domain.entity.persistence.WorkEntity
import ru.zentevia.domain.usecase.persistence.FindByWorkNameUseCase
import ru.zentevia.domain.usecase.persistence.GetAllRecommendationsUseCase
import ru.zentevia.data.common.service.DebugRecommendationService
import ru.zentevia.presentation.fragment.recommendation.debug.model.WorkUIModel
import unnamed.DebugRecommendationHost as DebugScreen
import unnamed.ToolbarHost
import unnamed.toWorkUIModel

class DebugRecommendationFragment :
    Fragment(R.layout.fragment_debug_personal_recommendation),
    ToolbarHost,
    DebugScreen,
    KoinComponent {

    /**
     * This goes through the binding, so it is only safe to touch from onViewCreated on.
     */
    private val recyclerView: RecyclerView get() = binding.recyclerView
    /**
     * Lazy, so the fragment keeps one adapter instance; updateItems changes its items list in
     * place instead of creating a new adapter.
     */
    private val adapter: DebugRecommendationAdapter by lazy { DebugRecommendationAdapter(this) }

    /**
     * bind() uses requireView(), so access must come after onCreateView has returned.
     * Each access binds the current view.
     */
    private val binding: FragmentDebugPersonalRecommendationBinding get() =
        FragmentDebugPersonalRecommendationBinding.bind(requireView())

    /**
     * Holds the search that is still running so the next keystroke can cancel it; stays null until
     * the first text change.
     */
    private var searchJob: Job? = null

    /**
     * These three are resolved on first use from the Koin instance that getKoin returns.
     */
    private val debugRecommendationService: DebugRecommendationService by inject()
    private val findByWorkNameUseCase: FindByWorkNameUseCase by inject()
    private val getAllRecommendationsUseCase: GetAllRecommendationsUseCase by inject()

    /**
     * The toolbar answers below are fixed: no back button, an empty subtitle, no search or filter,
     * a plain title, and the bottom navigation shown with no button selected.
     */
    override fun isBackEnabled(): Boolean = false

    override fun getSubtitle(): String? = ""

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun resolveTitle(context: Context): String = "Дебаг персональных рекомендаций"

    override fun getLastSearchTab(): LastSelectedSearchTab? = LastSelectedSearchTab.WORKS

    override fun resetToolbar() = Unit

    override fun isBottomNavVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isCollapsed(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton? = BottomNavButton.NONE

    override fun clearSelection() = Unit

    override fun hideKeyboard() = Unit

    override fun isScrollable(): Boolean = true

    /**
     * Every injection in this fragment resolves against the global default Koin context.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Only the repository read runs on IO; loadAllItemFromCache switches to Main itself before
        // it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            loadAllItemFromCache()
        }
        // Typing "a" and then "ab" quickly cancels the job for "a". If its query has already
        // returned, its withContext(Main) call throws on entry, so only the results for "ab" are
        // shown.
        binding.editText.addTextChangedListener(afterTextChanged = { editable ->
            searchJob?.cancel()
            searchJob = lifecycleScope.launch(Dispatchers.IO) {
                val works = findByWorkNameUseCase.repository.findByWorkName(editable.toString())
                withContext(Dispatchers.Main) {
                    updateItems(works)
                }
            }
        })
        binding.text1.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                setInsertTimeForAllWorks()
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row. The adapter's list must only change on the
     * main thread, and both callers switch to Main before calling this.
     */
    private fun updateItems(works: List<WorkEntity>) {
        val items = works.map { it.toWorkUIModel() }
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    private suspend fun loadAllItemFromCache() {
        // Reads the repository directly through the use case's repository property rather than
        // through a use case method.
        val works = getAllRecommendationsUseCase.repository.getAll()
        withContext(Dispatchers.Main) {
            updateItems(works)
            // The load runs in the fragment's scope, so the view may be gone by now.
            if (view == null) return@withContext
            // The count is passed as text into the string resource; for example, 12 cached works
            // fill the placeholder with "12".
            binding.title.text = getString(R.string.debug_personal_recommendations_works_count, works.size.toString())
        }
    }

    // Marks the work as outdated so that it is removed from the cache on the next app start.
    fun onOutdatedClicked(model: WorkUIModel) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The id and the recommendationMethod together pick the entry to update.
            val id: Long = model.itemId
            // Only this one item id is marked, together with its recommendation method name.
            // Time 0 (the epoch) is older than any cache lifetime.
            debugRecommendationService.setInsertTimeForWorks(listOf(id), model.recommendationMethod, 0L)
            withContext(Dispatchers.Main) {
                ToastUtils.showLong(
                    requireContext(),
                    "${model.title} помечен как устаревший - будет удален при перезапуске приложения",
                )
            }
        }
    }

    /**
     * Runs on IO. It shows the toast on Main and then starts a new load, so the list and the count
     * show what the service changed.
     */
    private suspend fun setInsertTimeForAllWorks() {
        debugRecommendationService.setInsertTimeForAllWorks(0L)
        withContext(Dispatchers.Main) {
            ToastUtils.showLong(
                requireContext(),
                "Все работы были помечены как устаревшие - будут удалены при перезапуске приложения",
            )
        }
        lifecycleScope.launch(Dispatchers.IO) {
            loadAllItemFromCache()
        }
    }

    companion object {}
}
