/*
 * Forwards each change in the material search field to SelectMaterialMethods.handleInputText
 * without forcing a search, so the length rule there decides whether suggestions load.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView

class SearchTextWatcher(
    private val methods: SelectMaterialMethods,
    private val tagList: RecyclerView,
    private val resultList: RecyclerView,

    ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        methods.handleInputText(s.toString(), tagList, resultList, false)
    }

    override fun afterTextChanged(s: Editable?) {}
}
