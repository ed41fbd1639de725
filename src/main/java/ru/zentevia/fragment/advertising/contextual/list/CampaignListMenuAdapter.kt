/*
 * Feeds a RecyclerView from a mixed list. CampaignData items become CampaignMenuViewHolder rows on
 * a CampaignPreviewBlock, and every other item becomes a CampaignPromptHolder on a PromptView.
 * getItemViewType picks type 1 or 2, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder hands the raw item to that holder's bind.
 */
package ru.zentevia.fragment.advertising.contextual.list

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.advertising.contextual.list.view.CampaignPreviewBlock
import ru.zentevia.fragment.advertising.contextual.list.view.PromptView
import ru.zentevia.server.entities.advertising.contextual.CampaignData

class CampaignListMenuAdapter(private var items: List<Any>, private var pListener: CampaignListHoldersListener)
    : RecyclerView.Adapter<CampaignHolder>() {

    /**
     * Only campaign rows receive pListener; prompt rows get no callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignHolder {
        return when (viewType) {
            1 -> {
                CampaignMenuViewHolder(
                        CampaignPreviewBlock(parent.context)
                                .apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) },
                        pListener)
            }

            2 -> {
                CampaignPromptHolder(
                        PromptView(parent.context).apply {
                            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        })
            }

            else -> {
                // Reached only for types other than 1 and 2, which getItemViewType never returns.
                throw Exception("Invalid holder")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Anything that is not CampaignData maps to 2, so an item that is not a TopPromptData makes
     * CampaignPromptHolder.bind throw.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is CampaignData)
            1
        else
            2
    }

    override fun onBindViewHolder(holderMenu: CampaignHolder, position: Int) {
        holderMenu.bind(items[position])
    }

    /**
     * Replaces the whole list reference and rebinds every visible row, with no per-item diff.
     */
    fun updateList(itemz: List<Any>) {
        items = itemz
        notifyDataSetChanged()
    }

    fun getItems(): List<Any> = items
}
