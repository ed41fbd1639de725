/*
 * Tells DiffUtil how to compare header and work rows. Rows are the same item when userId or itemId
 * match, and contents are compared with equals. For work cards that differ only in basket or
 * favorite state, a Bundle payload holds the changed flags. A header and a work card never match
 * each other.
 */
package ru.zentevia.presentation.fragment.mastershop.adapter

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData

class OwnAdapterDataDiffCallback : DiffUtil.ItemCallback<OwnAdapterData>() {

    companion object {
        /**
         * MasterShopAdapter's payload bind checks only that a payload is present, not these keys.
         */
        private const val KEY_IN_BASKET = "inBasket"
        private const val KEY_IN_FAVORITE = "inFavorite"
    }

    /**
     * The result depends on the equals of AdditionalParams and EntityItem.
     */
    override fun areContentsTheSame(oldItem: OwnAdapterData, newItem: OwnAdapterData): Boolean {
        return when {
            oldItem is AdditionalParams && newItem is AdditionalParams -> {
                oldItem == newItem
            }

            oldItem is EntityItem && newItem is EntityItem -> {
                oldItem == newItem
            }

            else -> {
                false
            }
        }
    }

    override fun areItemsTheSame(oldItem: OwnAdapterData, newItem: OwnAdapterData): Boolean {
        return when {
            oldItem is AdditionalParams && newItem is AdditionalParams -> {
                oldItem.userId == newItem.userId
            }

            oldItem is EntityItem && newItem is EntityItem -> {
                oldItem.itemId == newItem.itemId
            }

            else -> {
                false
            }
        }
    }

    // Only the changed basket/favorite flags are sent as a partial-update payload
    override fun getChangePayload(oldItem: OwnAdapterData, newItem: OwnAdapterData): Any? = when {
        oldItem is EntityItem && newItem is EntityItem -> {
            val bundle = Bundle()
            if (oldItem.isInBasket != newItem.isInBasket) {
                bundle.putBoolean(KEY_IN_BASKET, newItem.isInBasket)
            }
            if (oldItem.isInFavorite != newItem.isInFavorite) {
                bundle.putBoolean(KEY_IN_FAVORITE, newItem.isInFavorite)
            }
            // When neither flag changed, for example when only the price changed, the result is
            // null, and a null payload leads to a full rebind through the two-argument
            // onBindViewHolder.
            bundle.takeIf { !it.isEmpty }
        }

        else -> {
            null
        }
    }
}
