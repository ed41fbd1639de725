/*
 * Click callbacks for shop rows. Some receive the EntityItem; others receive the clicked View and
 * its position.
 */
package ru.zentevia.presentation.fragment.shop.shop

import android.view.View

interface OwnShopClickListener {
    fun onMoveClick(item: EntityItem)
    fun onLongClick(item: EntityItem)
    fun onUplistDateClick(v: View, position: Int)
    fun onUplistClick(v: View, position: Int)
    fun onShopControlClick(v: View, position: Int, onlyDelete: Boolean)
}
