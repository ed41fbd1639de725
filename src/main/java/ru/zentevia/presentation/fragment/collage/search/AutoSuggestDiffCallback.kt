/*
 * Tells RecyclerView's DiffUtil how to compare AutoSuggest rows. Master rows match by userId, item
 * rows match by query, and rows of different kinds never match.
 */
package ru.zentevia.presentation.fragment.collage.search

import androidx.recyclerview.widget.DiffUtil

class AutoSuggestDiffCallback : DiffUtil.ItemCallback<AutoSuggest>() {

    /**
     * A mixed pair, or any other AutoSuggest subtype, returns false, so DiffUtil treats the change
     * as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: AutoSuggest, newItem: AutoSuggest): Boolean =
        if (oldItem is SuggestMasterUI && newItem is SuggestMasterUI) {
            oldItem.userId == newItem.userId
        } else if (oldItem is SuggestItemUI && newItem is SuggestItemUI) {
            oldItem.query == newItem.query
        } else false

    /**
     * DiffUtil calls this only for pairs already judged the same. A master row counts as changed
     * when its name or avatar differs, while an item row's identity is also its content.
     */
    override fun areContentsTheSame(oldItem: AutoSuggest, newItem: AutoSuggest): Boolean =
        if (oldItem is SuggestMasterUI && newItem is SuggestMasterUI) {
            oldItem.name == newItem.name &&
                  oldItem.avatar == newItem.avatar
        } else if (oldItem is SuggestItemUI && newItem is SuggestItemUI) {
            oldItem.query == newItem.query
        } else false
}
