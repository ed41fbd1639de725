/*
 * Carries SelectMaterialMethods, the search field and both lists to suggestion rows, which cast
 * their listener to this class.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView

class SuggestionClickHandler(
    val methods: SelectMaterialMethods,
    val input: AutoCompleteTextView,
    val resultList: RecyclerView,
    val tagList: RecyclerView,
) : SortChangeListener
