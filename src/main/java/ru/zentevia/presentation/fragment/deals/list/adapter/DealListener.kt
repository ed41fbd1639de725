/*
 * Callback contract through which a deal list reports a tapped item by its position.
 */
package ru.zentevia.presentation.fragment.deals.list.adapter

interface DealListener {
    fun onItemClick(position: Int)
}
