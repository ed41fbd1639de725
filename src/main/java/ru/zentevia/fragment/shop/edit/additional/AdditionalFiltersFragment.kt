/*
 * Shows one spinner per filter group of a section and hands the chosen variants back to its target
 * fragment. onViewCreated loads the groups for the section id stored in the arguments, and
 * initSpinners builds one FilterSpinnerView per group, preselecting variants whose ids are listed
 * in the arguments. Each row's tag holds its group id and current variant, and the save button
 * gathers these tags into the result map.
 */
package ru.zentevia.fragment.shop.edit.additional

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.fragment.works.model.SectionFilterVariant
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.ext.put

class AdditionalFiltersFragment : Fragment(), NamedFragmentCallback {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_additional_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = view.findViewById<View>(R.id.progress_bar)
        view.findViewById<View>(R.id.save).setOnClickListener {
            // Every child of the block is a FilterSpinnerView whose tag is a Pair, so associate
            // turns the tags straight into a map. Groups left on the placeholder appear with the
            // variant of id 0, and a repeated group id keeps its last row.
            val result: Map<Long, SectionFilterVariant> =
                view.findViewById<LinearLayout>(R.id.additional_filter_block)
                    .children.map { it.tag as Pair<Long, SectionFilterVariant> }
                    .associate { it }
            (targetFragment as AdditionalFilterListener).onSelected(result)
            activity?.onBackPressed()
        }
        // The second callback handles failure and leaves the block empty.
        lmService.getSectionFiltersGroups(sectionId)
            .consume({ response, _ ->
                val list = response.data?.toList() ?: emptyList()
                initSpinners(list)
                // Hidden on success and on failure.
                progressBar.visibility = View.GONE
            }, { progressBar.visibility = View.GONE })
    }

    fun initSpinners(list: List<SectionFilterItem>) {
        // Does nothing when the fragment has no view.
        view
            ?.findViewById<LinearLayout>(R.id.additional_filter_block)
            ?.let {
                // Clearing first keeps a repeated call from stacking a second set of rows.
                it.removeAllViews()
                list.forEachIndexed { i, item ->
                    val defaultItem: SectionFilterVariant? =
                        item.filters.firstOrNull { filter -> filter.id in selectedVariantIds }
                    FilterSpinnerView(it.context).apply {
                        // A placeholder with id 0 is inserted at index 0, which shifts every real
                        // variant one place down.
                        val newList = item.filters.toMutableList().apply {
                            add(
                                0,
                                SectionFilterVariant(
                                    id = 0,
                                    name = it.context.getString(R.string.not_selected)
                                )
                            )
                        }
                        // Example: variants A(5) and B(7) with preselected ids 3,7 give the list
                        // [placeholder, A, B] and position 2. With no match, id 0 picks the
                        // placeholder at position 0.
                        val selectedPosition =
                            newList.indexOfFirst { filter -> filter.id == (defaultItem?.id ?: 0L) }
                        // The tag holds the group id paired with the chosen variant
                        tag = item.id to newList[selectedPosition]
                        title = item.name
                        initSpinner(
                            list = newList.map { variant -> variant.name },
                            selected = selectedPosition
                        ) { position ->
                            tag = (tag as Pair<Long, SectionFilterVariant>).first to newList[position]
                        }
                        LinearLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        ).apply {
                            // Only rows after the first get the 16dp gap above them.
                            if (i > 0) {
                                topMargin = it.context.dpToPx(16f)
                            }
                        }.let { params ->
                            it.addView(this, params)
                        }
                    }
                }
            }
    }

    val sectionId: Long
        get() =
            (arguments?.getLong(SECTION_ID) ?: 0)

    /**
     * Parses the comma-separated id string, so " 3, 8 " gives [3, 8]. A missing or blank string
     * gives an empty list, and a non-numeric entry makes toLong throw.
     */
    val selectedVariantIds: List<Long>
        get() =
            arguments?.getString(SELECTED_VARIANTS)
                ?.trim()
                ?.let { str ->
                    if (str.isEmpty()) {
                        emptyList()
                    } else {
                        str.split(",").map { it.trim().toLong() }
                    }
                }
                ?: emptyList()

    override fun getAnalyticFragmentName(context: Context): String = "Дополнительно"
    override fun getFragmentName(context: Context): String = "Дополнительно"

    companion object {
        private const val SECTION_ID: String = "section_id"
        private const val SELECTED_VARIANTS: String = "selected_variants"

        /**
         * sectionFilters is the comma-separated variant id string that selectedVariantIds parses
         * back.
         */
        fun newInstance(sectionId: Long, sectionFilters: String): AdditionalFiltersFragment =
            AdditionalFiltersFragment().apply {
                arguments = Bundle().apply {
                    put(SECTION_ID, sectionId)
                    put(SELECTED_VARIANTS, sectionFilters)
                }
            }
    }
}
