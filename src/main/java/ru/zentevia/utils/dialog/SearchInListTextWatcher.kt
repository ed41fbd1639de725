/*
 * Pushes each edit of the search field into the adapter's searchText, which refilters and redraws
 * the list. Only the after-change callback does any work.
 */
package ru.zentevia.utils.dialog

import android.text.Editable
import android.text.TextWatcher

class SearchInListTextWatcher<T>(private val adapter: SearchInListDialogAdapter<T>): TextWatcher{
    override fun afterTextChanged(s: Editable) {
        adapter.searchText = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
