/*
 * Shows items in a RecyclerView, narrows them to those whose toString contains the search text,
 * and bolds the match in each row. Setting searchText recomputes filteredList and redraws every
 * row. Clicks are resolved through filteredList, so the callback gets the item the row shows, not
 * the one at that index in the full list.
 */
package ru.zentevia.utils.dialog

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.sdk25.coroutines.onClick

import ru.zentevia.R

class SearchInListDialogAdapter<T>(private val list: List<T>, private val onSelected: (T) -> Unit) :
        RecyclerView.Adapter<SearchInListHolder>(){

    /**
     * Starts as a copy of the full list and is replaced, never mutated, on each search.
     */
    private var filteredList = list.toList()
    var searchText = ""
        get() = field
        set(value){
            field = value
            // Whitespace-only text counts as empty and restores the full list; otherwise matching
            // ignores case, so " ab " keeps "Cab".
            filteredList = if(value.trim().isNotEmpty())
                    list.filter { it.toString().contains(value.trim(), true) }
                else
                    list.toList()
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchInListHolder {
       val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_search_in_list_item, parent, false)
        val holder = SearchInListHolder(view)
        view.onClick {
            val position = holder.adapterPosition
            // adapterPosition is -1 when the holder is not bound, and the list may have shrunk
            // since layout, so such clicks are dropped.
            if(position >= 0 && position < filteredList.size)
                onSelected(filteredList[position])
        }
        return holder
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: SearchInListHolder, position: Int) {
        if(searchText.trim().isEmpty())
            holder.title.text = filteredList[position].toString()
        else{
            val sequence = filteredList[position].toString().trim()
            val spanString = SpannableStringBuilder(sequence)
            // For the item "Cab" and the search " ab ", start is 1 and end is 3, so "ab" is
            // bolded.
            val start = sequence.indexOf(searchText.trim(), startIndex = 0, ignoreCase = true)
            val end = start + searchText.trim().length
            spanString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.title.text = spanString
        }
    }
}
