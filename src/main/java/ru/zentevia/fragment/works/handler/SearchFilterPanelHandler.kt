/*
 * Drives the filter bar for search results on top of FilterPanelHandler. The bar is hidden when no
 * filter is set and the result list is empty. The handler also writes the search name into the
 * rubric params it returns. The name starts from the fragment's "rubric_params" argument, and
 * updateSearchParams replaces it for later getRubricParams calls.
 */
package ru.zentevia.fragment.works.handler

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.server.entities.items.EntityWork

class SearchFilterPanelHandler(
		fragment: Fragment,
		inSafeDeals: Boolean,
		root: View,
		listener: FilterPanelHandler.Listener) : FilterPanelHandler(fragment, inSafeDeals, false, root, listener) {

	private val filterPanel: View = root.findViewById(R.id.filter_bar_inside)
	private var searchName: String? = null

	override fun applyFilterParams(data: EntityWork, arguments: Bundle) {
		super.applyFilterParams(data, arguments)
		val filterClear = filterHandler.isFilterClear
		// The list is only inspected when no filter is applied
		val isListEmpty = filterClear && data.getEntityWorkData().getWorkInfoList().isEmpty()
		// With any filter set, the bar stays visible even over an empty list.
		filterPanel.visibility = if (filterClear && isListEmpty) View.GONE else View.VISIBLE
	}

	override fun getRubricParams(): RubricParams {
		val params = super.getRubricParams()
		params.additionalParams.searchName = this.searchName
		return params
	}

	fun updateSearchParams(searchName: String, parentId: Long) {
		this.searchName = searchName
		this.setParentId(parentId)
	}

	/**
	 * This block comes after searchName's declaration, so the null initializer does not overwrite
	 * the value read here.
	 */
	init {
		val params = fragment.arguments!!.getSerializable("rubric_params") as RubricParams
		searchName = params.additionalParams.searchName
	}
}
