/*
 * One page of item search results: the found items, the maximum selectable count from max_select,
 * and the end_work_list flag stored as reachEndOfWorkList.
 */
package ru.zentevia.server.entities.advertising.contextual

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.advertising.contextual.itemselection.ItemData

class SearchItemsData(
    val items: List<ItemData>,
    @field:SerializedName("max_select")
    var maxSelect: Int,
    @field:SerializedName("end_work_list")
    var reachEndOfWorkList: Boolean
)
