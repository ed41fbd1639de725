/*
 * Tells RecyclerView's DiffUtil how to compare rows of the works list, each an IndexingInfoType
 * subtype. DiffUtil first pairs rows with areItemsTheSame, then checks each pair with
 * areContentsTheSame, and for pairs whose contents changed asks getChangePayload for a partial
 * update. Rows of different subtypes never match.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import ru.zentevia.common.model.workPage.BottomElement
import ru.zentevia.common.model.workPage.CollectionProfile
import ru.zentevia.common.model.workPage.Evaluation
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.model.workPage.IndexingInfoType
import ru.zentevia.common.model.workPage.WorkCount

class IndexingWorkDiffCallback : DiffUtil.ItemCallback<IndexingInfoType>() {

    override fun areContentsTheSame(
        oldItem: IndexingInfoType,
        newItem: IndexingInfoType
    ): Boolean {
        return when {
            oldItem is WorkCount && newItem is WorkCount -> oldItem == newItem
            oldItem is CollectionProfile && newItem is CollectionProfile -> oldItem == newItem
            // IndexingInfo and BottomElement compare by reference, so a new instance with equal
            // fields still counts as changed.
            oldItem is IndexingInfo && newItem is IndexingInfo -> oldItem === newItem
            oldItem is BottomElement && newItem is BottomElement -> oldItem === newItem
            oldItem is Evaluation && newItem is Evaluation -> oldItem == newItem
            else -> false
        }
    }

    override fun areItemsTheSame(
        oldItem: IndexingInfoType,
        newItem: IndexingInfoType
    ): Boolean {
        return when {
            // WorkCount is keyed by its count, so a new count is a different item (remove plus
            // insert) rather than an update.
            oldItem is WorkCount && newItem is WorkCount -> oldItem.count == newItem.count
            oldItem is CollectionProfile && newItem is CollectionProfile -> oldItem.masterId == newItem.masterId
            oldItem is IndexingInfo && newItem is IndexingInfo -> oldItem.itemId == newItem.itemId
            // At most one Evaluation row is expected, so any two match. BottomElement falls to
            // else, so it is never the same item and is always replaced.
            oldItem is Evaluation && newItem is Evaluation -> true

            else -> false
        }
    }

    override fun getChangePayload(oldItem: IndexingInfoType, newItem: IndexingInfoType): Any? {
        return if (oldItem is IndexingInfo && newItem is IndexingInfo) {
            val diff = Bundle()
            // Example: isInBasket goes false to true and favourite is unchanged, which gives a
            // Bundle with only "isInBasket" = true. Note that the favourite key is spelled
            // "isInFavorite".
            if (oldItem.isInBasket != newItem.isInBasket) diff.putBoolean(
                "isInBasket",
                newItem.isInBasket
            )
            if (oldItem.isInFavourite != newItem.isInFavourite) diff.putBoolean(
                "isInFavorite",
                newItem.isInFavourite
            )
            // Returning null when neither flag changed makes the holder do a full rebind.
            if (!diff.isEmpty) diff else null
        } else if (oldItem is Evaluation && newItem is Evaluation) {
            // For Evaluation, the new item itself is the payload.
            newItem
        } else null
    }


}
