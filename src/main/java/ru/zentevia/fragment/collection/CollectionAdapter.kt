/*
 * Extends the works list with an optional master-profile header. When profile is set, worksOffset
 * becomes 1 and position 0 gets the header type; every other position is left to the base adapter.
 * The header holder is created here with a click callback, and it is bound from profile on each
 * bind. The statistics source and the end footer layout are overridden for this screen.
 */
package ru.zentevia.fragment.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.works.adapter.WorksAdapter
import ru.zentevia.utils.statistics.WorkViewsStatisticSource

class CollectionAdapter(
    owner: Fragment? = null,
    onItemClick: (Int, List<IndexingInfo>) -> Unit,
    onFavouriteClick: (WorksAdapter, Int, List<IndexingInfo>) -> Unit,
    private val onProfileClick: (Long) -> Unit
) : WorksAdapter(
    owner = owner,
    onItemClick = onItemClick,
    onFavouriteClick = onFavouriteClick
) {

    /**
     * Null means no header; a non-null value adds the header at position 0 and shifts the works by
     * one through worksOffset.
     */
    var profile: EntityProfile? = null

    override val worksOffset: Int
        get() = if (profile != null) 1 else 0


    override fun getItemViewType(position: Int): Int {
        if (worksOffset == 1 && position == 0) return MASTER_BLOCK_ITEM
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {

        when (itemType) {

            MASTER_BLOCK_ITEM -> {
                val layoutView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.collection_item, parent, false)
                // The lambda reads profile at click time, so a later profile change reaches
                // existing holders; if profile is null by then, the click does nothing.
                return ViewHolderMasterBlock(layoutView, onProfileClick = { profile?.run { onProfileClick(masterId) } })
            }
        }

        return super.onCreateViewHolder(parent, itemType)
    }

    override fun getSourceForStatistic(): String {
        return WorkViewsStatisticSource.GALLERY.sourceName
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderMasterBlock) {
            // The non-null assertion relies on the header type being produced only while profile
            // is set.
            holder.bind(profile!!)
        } else
            super.onBindViewHolder(holder, position)
    }

    override val endElementIdLayout: Int
        get() = R.layout.collection_end_bottom_footer

    companion object {
        const val MASTER_BLOCK_ITEM = 4
    }
}
