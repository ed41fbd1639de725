/*
 * Shows one spinner per section filter group fetched for the section id in the arguments,
 * preselecting variants listed in the selected_variants argument. onViewCreated wires the back and
 * save buttons, then launches a coroutine that calls the use case, builds a FilterSpinnerView for
 * each non-null group inside the container layout, and hides the progress view. Each spinner's tag
 * holds a Pair of the group id and the currently chosen variant, updated through selectionChanged,
 * so the chosen values can be read back from the views.
 */
package ru.zentevia.presentation.fragment.shop.edit.additional

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.works.SectionFilterVariant
import ru.zentevia.domain.usecase.item.GetSectionFiltersGroupsUseCase
import unnamed.ClickDispatcher2
import unnamed.ToolbarHost
import unnamed.dpToPx
import ru.zentevia.core.utils.ext.initSimpleAdapter

class AdditionalFiltersFragment : Fragment(), ToolbarHost {

    private val sectionFiltersUseCase: GetSectionFiltersGroupsUseCase by inject()

    /**
     * Fixed toolbar answers: a title-only toolbar using the additional filters string, with back,
     * search and filter turned off and the bottom navigation shown.
     */
    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun resolveTitle(context: Context) = getString(R.string.bc_additional_filters)
    override fun getSubtitle(): String = ""
    override fun isBackEnabled() = false
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
    override fun isSearchVisible() = false
    override fun isFilterVisible() = false
    override fun resetToolbar() {}
    override fun isBottomNavVisible() = true
    fun isToolbarVisible() = true
    override fun getBottomNavButton() = BottomNavButton.NONE
    override fun hideKeyboard() {}
    override fun isCollapsed(): Boolean = false
    fun onBackPressed(): Unit? = Unit
    override fun clearSelection() = Unit
    override fun isScrollable() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_additional_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressView = view.findViewById<View>(R.id.production)
        view.findViewById<View>(R.id.backBtn).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.save).setOnClickListener(ClickDispatcher2(0, view, this))

        lifecycleScope.launch {
            // Missing arguments and a missing key both give section id 0, since Bundle.getLong
            // defaults to 0.
            val sectionId = arguments?.getLong("section_id") ?: 0L
            val result = sectionFiltersUseCase(sectionId)
            // On failure nothing is drawn; the progress view is hidden either way.
            if (result.isSuccess) {
                val data = result.getOrThrow()
                val filters = data.filterNotNull()
                // The view is looked up again after the suspend call; if it is gone by then, the
                // safe call skips drawing.
                val layout = this@AdditionalFiltersFragment.view?.findViewById<LinearLayout>(R.id.container)
                layout?.apply {
                    removeAllViews()
                    for ((i, item) in filters.withIndex()) {
                        // Picks the first variant of this group whose id appears in
                        // selected_variants, a comma-separated id list; a blank string selects
                        // nothing.
                        val selFilter = item.filters.firstOrNull { variant ->
                            val variantsStr = arguments?.getString("selected_variants") ?: ""
                            val selectedIds = if (variantsStr.trim().isEmpty()) {
                                emptyList()
                            } else {
                                variantsStr.split(",").map { it.trim().toLong() }
                            }
                            variant.id in selectedIds
                        }
                        val fItem = FilterSpinnerView(context).apply {
                            val filters = item.filters.map { SectionFilterVariant(id = it.id, name = it.name) }.toMutableList()
                            // Prepends an id-0 Any entry, so the spinner list is one longer than
                            // the group's variants. Example: variants 3 and 5 with selected ids
                            // 5,9 give [Any, 3, 5] and position 2; with no match selFilter is
                            // null, id 0 is sought and position 0 (Any) is chosen.
                            filters.add(0, SectionFilterVariant(id = 0, name = context.getString(R.string.item_any)))
                            val selectedPosition = filters.indexOfFirst { it.id == (selFilter?.id ?: 0L) }
                            tag = Pair(item.id, filters[selectedPosition])
                            title = item.name.orEmpty()
                            val values = ArrayList(filters.map { it.name })
                            // Keeps the group id from the tag and swaps in the variant at the new
                            // position.
                            selectionChanged = { position ->
                                tag = Pair((tag as Pair<*, *>).first, filters[position])
                            }
                            spinner.apply {
                                initSimpleAdapter(values, selectedPosition) {
                                    selectionChanged.invoke(selectedItemPosition)
                                }
                            }
                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                        // Spacing goes only between items, so the first one sits flush at the top.
                        if (i > 0) params.topMargin = dpToPx(16)
                        addView(fItem, params)
                    }
                }
            }
            progressView.visibility = View.GONE
        }
    }

    companion object {}
}
